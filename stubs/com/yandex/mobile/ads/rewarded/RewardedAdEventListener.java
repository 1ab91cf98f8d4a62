package com.yandex.mobile.ads.rewarded;

import com.yandex.mobile.ads.common.ImpressionData;

/** Stand-in for the Yandex Mobile Ads SDK's rewarded ad listener. */
public interface RewardedAdEventListener {
    void onAdShown();

    void onAdDismissed();

    void onAdClicked();

    void onAdImpression(ImpressionData impressionData);

    void onRewarded(Reward reward);
}
