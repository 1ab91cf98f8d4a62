package com.yandex.mobile.ads.common;

import android.content.Context;

/** Stand-in for the Yandex Mobile Ads SDK's loaders of the full-screen formats: each load ends in "no ad". */
public class FullScreenAdLoader<AdT> {
    public interface Listener<AdT> {
        void onAdLoaded(AdT ad);

        void onAdFailedToLoad(AdRequestError error);
    }

    private Listener<AdT> listener;

    public FullScreenAdLoader(Context context) {
    }

    public void setAdLoadListener(Listener<AdT> listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId) {
        AdRequestError.post(() -> {
            if (listener != null) listener.onAdFailedToLoad(AdRequestError.noFill());
        });
    }
}
