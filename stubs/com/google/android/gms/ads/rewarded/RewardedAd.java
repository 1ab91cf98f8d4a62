package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.FullScreenLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.NoFill;

/** Stand-in for the Google Mobile Ads (AdMob) SDK's RewardedAd: loading ends in "no fill", so none is ever shown. */
public abstract class RewardedAd {
    public static void load(Context context, String adUnitId, AdRequest request, FullScreenLoadCallback<RewardedAd> callback) {
        NoFill.post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity, com.google.android.gms.ads.OnUserEarnedRewardListener listener);
}
