package com.yandex.mobile.ads.appopenad;

import android.app.Activity;

/** Stand-in for the Yandex Mobile Ads SDK's app-open ad. The stand-in never serves one. */
public interface AppOpenAd {
    void show(Activity activity);
}
