package com.hm.admanagerx.adsanalysis;

import android.util.Log;

/** Stand-in for the AdManagerX library's per-placement ad tracker: it counts and logs each request, show, click and impression. */
public final class AdAnalyticsTracker {
    private final String placement;
    private int requests;
    private int shows;
    private int clicks;
    private int impressions;

    public AdAnalyticsTracker(String placement) {
        this.placement = placement;
    }

    public void trackAdRequest() {
        Log.d("AdAnalyticsTracker", placement + " request #" + (++requests));
    }

    public void trackAdShow() {
        Log.d("AdAnalyticsTracker", placement + " show #" + (++shows));
    }

    public void trackAdClicked() {
        Log.d("AdAnalyticsTracker", placement + " click #" + (++clicks));
    }

    public void trackAdImpression() {
        Log.d("AdAnalyticsTracker", placement + " impression #" + (++impressions));
    }
}
