package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads (AdMob) SDK's load callback of the full-screen formats. */
public abstract class FullScreenLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
