/*
 * One click listener for three SettingActivity controls, chosen by index. Index 0 goes back and
 * finishes, 1 opens LanguageActivity, and any other index logs a restart event, shows a short
 * toast naming the app and calls b_2.G.
 */
package app.actions2;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import analytics.AnalyticsLogger;
import ralnedor.restoredeleteddata.recoverdata.notifyme.R;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.LanguageActivity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.SettingActivity;
import app.util.Checks;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Set at construction; every value other than 0 and 1 takes the restart branch.
     */
    public final int index;
    public final SettingActivity activity;

    public SettingsClickListener(SettingActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        SettingActivity activity = this.activity;
        switch (index) {
            case 0:
                int i2 = SettingActivity.requestCode;
                Checks.checkNotNullParameter(activity, "this$0");
                // finish is called after onBackPressed as well, so the screen is ended whatever
                // the back handling does.
                activity.onBackPressed();
                activity.finish();
                return;
            case 1:
                int i3 = SettingActivity.requestCode;
                Checks.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, LanguageActivity.class));
                return;
            default:
                int i4 = SettingActivity.requestCode;
                Checks.checkNotNullParameter(activity, "this$0");
                AnalyticsLogger.logEvent(activity, "restart_notification_service");
                // The disable_and_enable_app_again text is formatted with the app_name string, and
                // duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(activity, activity.getString(R.string.disable_and_enable_app_again, activity.getString(R.string.app_name)), 0).show();
                com.google.android.play.core.appupdate.b_2.G(activity);
                return;
        }
    }
}
