/*
 * Reacts to the two switches on SettingActivity. Each change records which switch moved and logs
 * an on or off event. When a switch is turned on, Android 13 and up call showPermissionPrompt,
 * while older versions store the preference and call e_2.q0 at once. Turning a switch off stores
 * false and calls e_2.s0 only when the other switch exists and is unchecked.
 */
package app.actions2;

import android.os.Build;
import android.view.KeyEvent;
import android.widget.CompoundButton;


import analytics.AnalyticsLogger;
import lf.PreferenceStore;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.SettingActivity;
import app.util.Checks;

/**
 * Shared checked-change listener. Mode 0 is the notification switch, 1 the auto-save switch; any
 * other mode does nothing. target must be a SettingActivity, or the cast throws.
 */
public final class SettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final KeyEvent.Callback target;

    public SettingsCheckedListener(KeyEvent.Callback callback, int i) {
        this.mode = i;
        this.target = callback;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView, boolean checked) {
        int mode = this.mode;
        KeyEvent.Callback obj = this.target;
        switch (mode) {
            case 0:
                SettingActivity activity = (SettingActivity) obj;
                int i2 = SettingActivity.requestCode;
                Checks.checkNotNullParameter(activity, "this$0");
                // currentSwitch is set on every change, before any branch, so it names the switch
                // that moved most recently, whether it was turned on or off.
                activity.currentSwitch = activity.notificationSwitch;
                if (checked) {
                    AnalyticsLogger.logEvent(activity, "status_notification_turned_ON");
                    // On API 33+ nothing is stored here when turning on; only showPermissionPrompt
                    // is called, with true, false, where the auto-save case passes false, true.
                    if (Build.VERSION.SDK_INT >= 33) {
                        SettingActivity.showPermissionPrompt(activity, activity, true, false, 8);
                    } else {
                        PreferenceStore.getInstance(activity).putBoolean("notification", checked);
                        com.bumptech.glide.e_2.q0(activity);
                    }
                } else {
                    AnalyticsLogger.logEvent(activity, "status_notification_turned_OFF");
                    PreferenceStore.getInstance(activity).putBoolean("notification", checked);
                    // A null autoSaveSwitch counts as not off, so s0 is skipped. For example,
                    // turning notification off with auto-save unchecked calls s0, but with
                    // auto-save checked or missing it does not.
                    CompoundButton compoundButton = activity.autoSaveSwitch;
                    // Stop the service only when the other switch is off as well
                    if ((compoundButton == null || compoundButton.isChecked()) ? false : true) {
                        com.bumptech.glide.e_2.s0(activity);
                    }
                }
                return;
            case 1:
                SettingActivity activity2 = (SettingActivity) obj;
                int i3 = SettingActivity.requestCode;
                Checks.checkNotNullParameter(activity2, "this$0");
                activity2.currentSwitch = activity2.autoSaveSwitch;
                if (checked) {
                    AnalyticsLogger.logEvent(activity2, "status_auto_download_turned_ON");
                    if (Build.VERSION.SDK_INT >= 33) {
                        SettingActivity.showPermissionPrompt(activity2, activity2, false, true, 4);
                    } else {
                        PreferenceStore.getInstance(activity2).putBoolean("auto_save", checked);
                        com.bumptech.glide.e_2.q0(activity2);
                    }
                } else {
                    AnalyticsLogger.logEvent(activity2, "status_auto_download_turned_OFF");
                    PreferenceStore.getInstance(activity2).putBoolean("auto_save", checked);
                    CompoundButton compoundButton2 = activity2.notificationSwitch;
                    // The same rule mirrored: turning auto-save off calls s0 only when the
                    // notification switch exists and is unchecked.
                    if ((compoundButton2 == null || compoundButton2.isChecked()) ? false : true) {
                        com.bumptech.glide.e_2.s0(activity2);
                    }
                }
                return;
            default:
                return;
        }
    }
}
