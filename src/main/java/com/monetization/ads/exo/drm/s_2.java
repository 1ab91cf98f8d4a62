package com.monetization.ads.exo.drm;

import android.net.Uri;
import android.util.Log;

import com.adjust.sdk.OnDeferredDeeplinkResponseListener;

/** Callbacks under one class; kind 29 is Adjust's deferred deep-link listener: log it and open it. */
public final class s_2 implements OnDeferredDeeplinkResponseListener {
    public final int kind;

    public s_2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean launchReceivedDeeplink(Uri deeplink) {
        Log.d("AdjustSDK", "Deferred deep link: " + deeplink);
        return true;
    }
}
