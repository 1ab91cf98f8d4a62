package com.yandex.mobile.ads.nativeads;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequestError;

/** Stand-in for the Yandex Mobile Ads SDK's native ad loader: each load ends in "no ad". */
public class NativeAdLoader {
    public interface Listener {
        void onAdLoaded(NativeAd nativeAd);

        void onAdFailedToLoad(AdRequestError error);
    }

    private Listener listener;

    public NativeAdLoader(Context context) {
    }

    public void setNativeAdLoadListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId) {
        AdRequestError.post(() -> {
            if (listener != null) listener.onAdFailedToLoad(AdRequestError.noFill());
        });
    }
}
