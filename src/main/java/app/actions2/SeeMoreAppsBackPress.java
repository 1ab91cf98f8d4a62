/*
 * Handles back in SeeMoreAppsActivity as a two-argument coroutine body that invoke runs once
 * through a fresh create copy. While the search bar is visible, back closes the search and
 * restores the app list. Otherwise it fires the b_2.K callback, possibly the b_2.P callback, and
 * then performs the default back press.
 */
package app.actions2;

import android.widget.EditText;

import app.adapters.SelectedAppsAdapter;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import functions.BiAction;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutine.lambda.ArityContinuationLambda;
import lf.PreferenceStore;
import ralnedor.restoredeleteddata.recoverdata.notifyme.AppDelegate;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.SeeMoreAppsActivity;
import app.util.Checks;

public final class SeeMoreAppsBackPress extends ArityContinuationLambda implements BiAction {
    public final SeeMoreAppsActivity activity;

    public SeeMoreAppsBackPress(SeeMoreAppsActivity seeMoreAppsActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = seeMoreAppsActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SeeMoreAppsBackPress(this.activity, continuation);
    }

    @Override // functions.BiAction
    public final Object invoke(Object obj, Object obj2) {
        return ((SeeMoreAppsBackPress) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        SeeMoreAppsActivity seeMoreAppsActivity = this.activity;
        // Visibility 0 is View.VISIBLE and 8 below is View.GONE. The search is closed in place, so
        // the activity stays open on this branch.
        if (seeMoreAppsActivity.getBinding().searchBar.getVisibility() == 0) {
            SelectedAppsAdapter selectedAppsAdapter = seeMoreAppsActivity.adapter;
            // The selection is cleared only when the adapter exists. hasSelection is reset
            // together with the adapter call so the two stay in step.
            if (selectedAppsAdapter != null) {
                seeMoreAppsActivity.hasSelection = false;
                selectedAppsAdapter.toggleFirstApp(false);
            }
            seeMoreAppsActivity.getBinding().searchInput.setText("");
            // Unlike SeeMoreAppsSearchReset, this shows the selected-apps bar even when no apps
            // are selected, and it leaves the title layout as it is.
            seeMoreAppsActivity.getBinding().selectedAppsBar.setVisibility(0);
            seeMoreAppsActivity.getBinding().searchBar.setVisibility(8);
            seeMoreAppsActivity.getBinding().appsLayout.setVisibility(0);
            EditText editText = seeMoreAppsActivity.getBinding().searchInput;
            Checks.checkNotNullExpressionValue(editText, "etSearchApp");
            com.google.android.play.core.appupdate.b_2.U(editText);
        } else {
            Function0 voidCallback = com.google.android.play.core.appupdate.b_2.K;
            if (voidCallback != null) {
                voidCallback.invoke();
            }
            // b_2.P runs only while is_rated_app is unset or false and AppDelegate.isSplashShown
            // is false. b_2.K runs before it whenever set, and the back press happens after both.
            if (!PreferenceStore.getInstance(seeMoreAppsActivity).preferences.getBoolean("is_rated_app", false) && !AppDelegate.isSplashShown) {
                Function0 voidCallback2 = com.google.android.play.core.appupdate.b_2.P;
                if (voidCallback2 != null) {
                    voidCallback2.invoke();
                }
            }
            SeeMoreAppsActivity.callSuperOnBackPressed(seeMoreAppsActivity);
        }
        return Unit.INSTANCE;
    }
}
