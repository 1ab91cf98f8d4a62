/*
 * Runs one of several UI steps on MainActivity, chosen by actionId. Ids 0, 2, 5, 6 and 7 all call
 * showTutorial, and id 1 clears backPressedOnce. Ids 3 and 4 show one of two permission layouts,
 * depending on whether pendingAppName passes a check. Any other id shows the notification layout,
 * plus the tutorial layout when a stored flag is set. All view work goes through
 * getBinding().permissionLayouts, so the binding must exist before the runnable fires.
 */
package app.actions2;

import com.google.android.play.core.appupdate.b_2;
import app.util.Checks;
import lf.PreferenceStore;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.MainActivity;

public final class MainActivityRunnable implements Runnable {
    public final int actionId;
    public final MainActivity activity;

    public MainActivityRunnable(MainActivity mainActivity, int i) {
        this.actionId = i;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        // z stays true and z2 starts false; z2 becomes true only when pendingAppName is non-null
        // and the check on it passes.
        boolean z = true;
        boolean z2 = false;
        switch (this.actionId) {
            case 0:
                int i = MainActivity.defaultCode;
                Checks.checkNotNullParameter(this.activity, "this$0");
                this.activity.showTutorial();
                return;
            case 1:
                int i2 = MainActivity.defaultCode;
                Checks.checkNotNullParameter(this.activity, "this$0");
                this.activity.backPressedOnce = false;
                return;
            case 2:
                int i3 = MainActivity.defaultCode;
                Checks.checkNotNullParameter(this.activity, "this$0");
                this.activity.showTutorial();
                return;
            case 3:
                int i4 = MainActivity.defaultCode;
                Checks.checkNotNullParameter(this.activity, "this$0");
                String str = this.activity.pendingAppName;
                // A null pendingAppName skips the check, leaving z2 false, so the not-installed
                // layout is shown.
                if (str != null && b_2.h(str)) {
                    z2 = z;
                }
                if (z2) {
                    // 0 is View.VISIBLE; only the chosen layout is made visible, and the other
                    // keeps whatever visibility it had.
                    this.activity.getBinding().permissionLayouts.installedLayout.setVisibility(0);
                    return;
                } else {
                    this.activity.getBinding().permissionLayouts.notInstalledLayout.setVisibility(0);
                    return;
                }

            case 4:
                int i5 = MainActivity.defaultCode;
                Checks.checkNotNullParameter(this.activity, "this$0");
                String str2 = this.activity.pendingAppName;
                if (str2 != null && b_2.h(str2)) {
                    z2 = z;
                }
                if (z2) {
                    this.activity.getBinding().permissionLayouts.installedLayout.setVisibility(0);
                    return;
                } else {
                    this.activity.getBinding().permissionLayouts.notInstalledLayout.setVisibility(0);
                    return;
                }

            case 5:
                Checks.checkNotNullParameter(this.activity, "this$0");
                int i6 = MainActivity.defaultCode;
                this.activity.showTutorial();
                return;
            case 6:
                Checks.checkNotNullParameter(this.activity, "this$0");
                int i7 = MainActivity.defaultCode;
                this.activity.showTutorial();
                return;
            case 7:
                Checks.checkNotNullParameter(this.activity, "this$0");
                int i8 = MainActivity.defaultCode;
                this.activity.showTutorial();
                return;
            // The default handles id 8 and any other unlisted id.
            default:
                Checks.checkNotNullParameter(this.activity, "this$0");
                // The tutorial layout appears only when is_tutorial_shown is stored as true; a key
                // that was never written reads as false, so then only the notification layout is
                // shown.
                if (PreferenceStore.getPreferences(this.activity).preferences.getBoolean("is_tutorial_shown", false)) {
                    this.activity.getBinding().permissionLayouts.tutorialLayout.setVisibility(0);
                }
                this.activity.getBinding().permissionLayouts.notificationLayout.setVisibility(0);
                return;
        }

    }
}
