package com.yandex.mobile.ads.rewarded;

/** Stand-in for the Yandex Mobile Ads SDK's reward. */
public interface Reward {
    int getAmount();

    String getType();
}
