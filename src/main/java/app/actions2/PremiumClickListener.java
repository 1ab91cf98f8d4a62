/*
 * Click handler for PremiumActivity in which every action code, 0 or any other, calls
 * onBackPressed on the activity.
 */
package app.actions2;

import android.view.View;

import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.PremiumActivity;

import app.util.Checks;

public final class PremiumClickListener implements View.OnClickListener {
    public final PremiumActivity activity;
    public final int action;

    public PremiumClickListener(PremiumActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // The switch keeps separate branches for 0 and for every other value, but both do the same
        // thing, so the action value does not change behaviour.
        switch (action) {
            case 0: {
                int i = PremiumActivity.DEFAULT_VALUE;
                PremiumActivity this$0 = activity;
                Checks.checkNotNullParameter(this$0, "this$0");
                activity.onBackPressed();
                break;
            }
            default: {
                int i = PremiumActivity.DEFAULT_VALUE;
                PremiumActivity this$1 = activity;
                Checks.checkNotNullParameter(this$1, "this$0");
                activity.onBackPressed();
                break;
            }
        }
    }
}
