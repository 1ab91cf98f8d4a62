package com.google.android.gms.ads.nativead;

/** Stand-in for the Google Mobile Ads (AdMob) SDK's native ad. The stand-in never serves one. */
public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract void destroy();
}
