package com.yandex.mobile.ads.nativeads;

/** Stand-in for the Yandex Mobile Ads SDK's native ad. The stand-in never serves one. */
public interface NativeAd {
    void setNativeAdEventListener(NativeAdEventListener listener);
}
