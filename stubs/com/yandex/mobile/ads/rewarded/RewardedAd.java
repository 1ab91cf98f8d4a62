package com.yandex.mobile.ads.rewarded;

import android.app.Activity;

/** Stand-in for the Yandex Mobile Ads SDK's rewarded ad. The stand-in never serves one. */
public interface RewardedAd {
    void setAdEventListener(RewardedAdEventListener listener);

    void show(Activity activity);
}
