/*
 * Bridges AdMob's AdListener events to a BannerAdController. Each event updates the holder's
 * loaded flag or logs an analytics event named from the config and ad type, then passes the event
 * on through the holder's optional callbacks with setValue. The constructor casts the holder, so
 * any other type fails at construction.
 */
package com.google.ads.mediation;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.ads.AdConfigManager;
import app.ads.AdUtils;
import app.ads.BannerAdController;
import kotlin.Unit;

/**
 * The ad manager's AdMob banner listener (kind 1; the only kind the code builds):
 * records the banner's state on its holder and passes the ad's events to the holder's callbacks.
 */
public final class e_2 extends AdListener {
    private final int kind;
    private final BannerAdController holder;
    private final AdConfigManager adConfigManager;

    public e_2(int kind, Object holder, AdConfigManager adConfigManager) {
        this.kind = kind;
        this.holder = (BannerAdController) holder;
        this.adConfigManager = adConfigManager;
    }

    /**
     * Event names join the config name, the ad type and a suffix; for example, name HOME and type
     * banner with "_loaded" give HOME_banner_loaded.
     */
    private String event(String what) {
        return adConfigManager.name() + "_" + holder.adConfig.getAdType() + what;
    }

    @Override
    public void onAdLoaded() {
        // The flag is set before the callback fires, so a listener that reads it sees true.
        holder.isAdLoaded = true;
        AdUtils.logEvent(holder.context, event("_loaded"));
        if (holder.onAdLoaded != null) holder.onAdLoaded.setValue(holder.adView);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        holder.isAdLoaded = false;
        // The failure text goes to the holder's log tag, and the short "_failed" event goes to
        // analytics.
        AdUtils.logWithTag(event(" Ad failed to load: " + error), holder.loggerTag);
        AdUtils.logEvent(holder.context, event("_failed"));
        if (holder.adListener != null) holder.adListener.setValue(error);
    }

    @Override
    public void onAdOpened() {
        if (holder.onAdOpened != null) holder.onAdOpened.setValue(Unit.INSTANCE);
    }

    @Override
    public void onAdClosed() {
        if (holder.onAdClosed != null) holder.onAdClosed.setValue(Unit.INSTANCE);
    }

    @Override
    public void onAdClicked() {
        AdUtils.logEvent(holder.context, event("_clicked"));
        holder.getAnalyticsTracker().trackAdClicked();
    }

    @Override
    public void onAdImpression() {
        AdUtils.logEvent(holder.context, event("_impression"));
        holder.getAnalyticsTracker().trackAdImpression();
    }
}
