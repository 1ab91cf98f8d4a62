package com.yandex.mobile.ads.interstitial;

import android.app.Activity;

/** Stand-in for the Yandex Mobile Ads SDK's interstitial ad. The stand-in never serves one. */
public interface InterstitialAd {
    void show(Activity activity);
}
