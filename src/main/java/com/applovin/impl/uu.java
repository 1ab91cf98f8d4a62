/*
 * Holds everything a native-ad reload needs so it can be posted as a Runnable. When run, it asks
 * the NativeAdActivity to load the ad again into the given frame and guideline.
 */
package com.applovin.impl;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Guideline;

import app.ads.AdConfigManager;
import prineria.NativeAdActivity;

/** Delayed actions of the screens; kind 5 reloads a screen's native ad after it was shown. */
public final class uu implements Runnable {
    public final AdConfigManager adConfigManager;
    public final NativeAdActivity activity;
    public final FrameLayout frameLayout;
    public final Guideline guideline;
    public final Integer layoutId;
    public final int kind;

    public uu(AdConfigManager adConfigManager, NativeAdActivity activity, FrameLayout frameLayout, Guideline guideline, Integer layoutId, int kind) {
        this.adConfigManager = adConfigManager;
        this.activity = activity;
        this.frameLayout = frameLayout;
        this.guideline = guideline;
        this.layoutId = layoutId;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The delayed run may arrive after the screen started closing; a finishing activity is
        // skipped so no ad loads into it.
        if (!activity.isFinishing()) {
            activity.loadAd(adConfigManager, frameLayout, guideline, layoutId, true);
        }
    }
}
