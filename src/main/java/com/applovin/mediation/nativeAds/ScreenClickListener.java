package com.applovin.mediation.nativeAds;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import analytics.AnalyticsLogger;
import lf.PreferenceStore;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.SplashActivity;

/**
 * Click listeners of the app's screens; kind selects the behaviour. 9: the disclaimer's Start
 * button records that the disclaimer was passed and goes on to the splash. 10: back.
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ScreenClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 9:
                PreferenceStore.getInstance(activity).putBoolean("is_first_time", true);
                AnalyticsLogger.logEvent(activity, "gdpr_start_clicked");
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
                break;
            default:
                activity.onBackPressed();
                break;
        }
    }
}
