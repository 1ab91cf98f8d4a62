/*
 * One click handler for SeeMoreAppsActivity, with the constructor index picking the action. 0 logs
 * a search event, hides the search icon and launches SearchFocusTask. 1 clears the search text. 2
 * launches SeeMoreAppsSearchReset. 3 logs a done event and goes back, and any other value just
 * goes back. Both coroutine actions run on the activity's lifecycle scope, so they are cancelled
 * when the activity is destroyed.
 */
package app.actions2;

import android.view.View;

import analytics.AnalyticsLogger;
import coroutines.CoroutineLauncher;
import app.util.Checks;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.SeeMoreAppsActivity;
import androidx.lifecycle.LifecycleOwnerKt;

public final class SeeMoreAppsClickListener implements View.OnClickListener {

    public final int type;
    public final SeeMoreAppsActivity activity;

    public SeeMoreAppsClickListener(SeeMoreAppsActivity seeMoreAppsActivity, int i) {
        this.type = i;
        this.activity = seeMoreAppsActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SeeMoreAppsActivity this$0 = this.activity;
                int i = SeeMoreAppsActivity.DEFAULT_POSITION;
                Checks.checkNotNullParameter(this$0, "this$0");
                AnalyticsLogger.logEvent(this$0, "more_selected_app_search");
                // The icon is hidden at once on the click thread, before the coroutine makes the
                // rest of the layout change.
                this$0.getBinding().searchIcon.setVisibility(8);
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this$0), null, 0, new SearchFocusTask(this$0, null), 3);
                return;
            case 1:
                SeeMoreAppsActivity this$02 = this.activity;
                int i2 = SeeMoreAppsActivity.DEFAULT_POSITION;
                Checks.checkNotNullParameter(this$02, "this$0");
                // Only the text is emptied here; the layout switch back is left to index 2.
                this$02.getBinding().etSearchApp.setText("");
                return;
            case 2:
                SeeMoreAppsActivity this$03 = this.activity;
                int i3 = SeeMoreAppsActivity.DEFAULT_POSITION;
                Checks.checkNotNullParameter(this$03, "this$0");
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this$03), null, 0, new SeeMoreAppsSearchReset(this$03, null), 3);
                return;
            case 3:
                SeeMoreAppsActivity this$04 = this.activity;
                int i4 = SeeMoreAppsActivity.DEFAULT_POSITION;
                Checks.checkNotNullParameter(this$04, "this$0");
                AnalyticsLogger.logEvent(this$04, "selected_apps_done_btn_click");
                // Same back handling as the default case, preceded by the done-button analytics
                // event.
                this$04.onBackPressed();
                return;
            default:
                SeeMoreAppsActivity this$05 = this.activity;
                int i5 = SeeMoreAppsActivity.DEFAULT_POSITION;
                Checks.checkNotNullParameter(this$05, "this$0");
                this$05.onBackPressed();
                return;
        }
    }
}
