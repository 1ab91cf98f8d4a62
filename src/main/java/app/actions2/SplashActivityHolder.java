/*
 * Holds a reference to a SplashActivity in one final field and does nothing else.
 */
package app.actions2;

import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.SplashActivity;

public final class SplashActivityHolder {
    public final SplashActivity activity;

    public SplashActivityHolder(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
