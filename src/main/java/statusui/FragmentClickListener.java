/*
 * Click handler for RecoverChatFragment whose branch is chosen by the action code fixed at
 * construction. Code 0 logs an analytics event when the fragment has a context, then opens
 * AppsActivity with manage_apps_screen_from_top set to true. Any other code passes the fragment's
 * hosting Activity to b_2.G and does nothing when the context is not an Activity.
 */
package statusui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import analytics.AnalyticsLogger;

import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.AppsActivity;
import app.util.Checks;

public final class FragmentClickListener implements View.OnClickListener {
    public final int action;
    public final RecoverChatFragment fragment;

    public FragmentClickListener(RecoverChatFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        int action = this.action;
        RecoverChatFragment fragment = this.fragment;
        // Only 0 is matched explicitly; every other value, negative ones included, takes the
        // default branch.
        switch (action) {
            case 0:
                Checks.checkNotNullParameter(fragment, "this$0");
                Context thisRef = fragment.getContext();
                if (thisRef != null) {
                    AnalyticsLogger.logEvent(thisRef, "manage_app_from_notification_bottom");
                }
                fragment.startActivity(new Intent(fragment.getContext(), AppsActivity.class).putExtra("manage_apps_screen_from_top", true));
                return;
            default:
                Checks.checkNotNullParameter(fragment, "this$0");
                Context fragmentContext = fragment.getContext();
                Activity activity;
                // A null context, as on a detached fragment, or a context that is not an Activity
                // gives null here, and the click is then ignored.
                if (fragmentContext instanceof Activity) {
                    activity = (Activity) fragmentContext;
                } else {
                    activity = null;
                }
                if (activity != null) {
                    com.google.android.play.core.appupdate.b_2.G(activity);
                    return;
                }
                return;
        }
    }
}
