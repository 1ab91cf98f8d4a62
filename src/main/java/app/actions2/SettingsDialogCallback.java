/*
 * Permission callbacks for the settings screen that keep the notification and auto-save switches,
 * the stored notification and auto_save preferences and the activity's bottom sheet in step with
 * the permission result. onBlocked and onDenied put the switches back, to the saved values or to
 * off. onGranted saves or reloads the preferences depending on step, then closes the sheet.
 * onBlocked reads preferences through the activity, while onGranted reads and writes them through
 * the separately passed context.
 */
package app.actions2;

import android.content.Context;
import android.view.WindowManager;
import android.widget.Switch;

import java.util.ArrayList;

import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.SettingActivity;

import analytics.AnalyticsLogger;
import com.nabinbhandari.android.permissions.PermissionHandler;
import dialogs.ChatBottomSheetDialog;
import lf.PreferenceStore;

public final class SettingsDialogCallback extends PermissionHandler {
    public final SettingActivity activity;
    /**
     * Controls onGranted: 0 reloads the switches from preferences, 1 writes the requested
     * preferences first, and any other value does neither.
     */
    public final int step;
    public final Context context;
    public final boolean notificationEnabled;
    public final boolean autoSaveEnabled;

    public SettingsDialogCallback(SettingActivity activity, int step, SettingActivity context, boolean notificationEnabled, boolean autoSaveEnabled) {
        this.activity = activity;
        this.step = step;
        this.context = context;
        this.notificationEnabled = notificationEnabled;
        this.autoSaveEnabled = autoSaveEnabled;
    }

    @Override
    public final boolean onBlocked(Context context, ArrayList list) {
        Switch autoSaveSwitch = activity.autoSaveSwitch;
        if (autoSaveSwitch != null) {
            autoSaveSwitch.setChecked(PreferenceStore.get(activity).prefs.getBoolean("auto_save", false));
        }
        Switch switch_ = activity.notificationSwitch;
        if (switch_ != null) {
            switch_.setChecked(PreferenceStore.get(activity).prefs.getBoolean("notification", false));
        }
        ChatBottomSheetDialog bottomSheetDialog = activity.bottomSheetDialog;
        // The sheet is shown only if it is not already up. A BadTokenException, which Android
        // raises when the window token is no longer valid, is swallowed so the callback still
        // returns true.
        if (bottomSheetDialog != null && !bottomSheetDialog.isShowing()) {
            try {
                bottomSheetDialog.show();
            } catch (WindowManager.BadTokenException ignored) {
            }
        }
        return true;
    }

    @Override
    public final void onDenied(Context context, ArrayList list) {
        Switch autoSaveSwitch = activity.autoSaveSwitch;
        if (autoSaveSwitch != null) {
            // Both switches are forced off rather than restored from preferences, and then the
            // library's own denial handling runs.
            autoSaveSwitch.setChecked(false);
        }
        Switch switch_ = activity.notificationSwitch;
        if (switch_ != null) {
            switch_.setChecked(false);
        }
        super.onDenied(context, list);
    }

    @Override
    public final void onGranted() {
        // The whole sequence sits in one try block, so a BadTokenException at any step skips
        // everything after it, including dismissing the sheet.
        try {
            AnalyticsLogger.logEvent(activity, "android_13_permission_success");
            if (step != 0) {
                if (step == 1) {
                    // Only true flags are written. A false flag leaves the stored value as it was,
                    // so step 1 never turns a preference off.
                    if (notificationEnabled) {
                        PreferenceStore.get(context).putBoolean("notification", true);
                    }
                    if (autoSaveEnabled) {
                        PreferenceStore.get(context).putBoolean("auto_save", true);
                    }
                    com.bumptech.glide.e_2.q0(context);
                }
            } else {
                // Step 0 stores nothing itself and reads both switch states back from preferences,
                // defaulting to false when a key is missing.
                com.bumptech.glide.e_2.q0(context);
                Switch notificationSwitch = activity.notificationSwitch;
                if (notificationSwitch != null) {
                    boolean isEnabled = PreferenceStore.get(context).prefs.getBoolean("notification", false);
                    notificationSwitch.setChecked(isEnabled);
                }
                Switch autoSaveSwitch = activity.autoSaveSwitch;
                if (autoSaveSwitch != null) {
                    boolean isEnabled = PreferenceStore.get(context).prefs.getBoolean("auto_save", false);
                    autoSaveSwitch.setChecked(isEnabled);
                }
            }
            com.bumptech.glide.c_2.Z(activity, false);
            ChatBottomSheetDialog chatBottomSheetDialog = activity.bottomSheetDialog;
            if (chatBottomSheetDialog != null && chatBottomSheetDialog.isShowing()) {
                chatBottomSheetDialog.dismiss();
            }
        } catch (WindowManager.BadTokenException unused) {
        }
    }
}
