package com.yandex.mobile.ads.common;

import android.content.Context;

/** Stand-in for the Yandex Mobile Ads SDK's entry point: initialisation completes at once. */
public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, InitializationListener listener) {
        if (listener != null) listener.onInitializationCompleted();
    }
}
