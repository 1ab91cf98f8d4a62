package com.google.android.gms.ads.rewarded;

/** Stand-in for the Google Mobile Ads (AdMob) SDK's reward. */
public interface RewardItem {
    int getAmount();

    String getType();
}
