/*
 * Coroutine body that switches SeeMoreAppsActivity into search mode. When an adapter exists, it
 * marks a selection and toggles the adapter's first app. It then hides the header and action
 * layouts, shows the search layout, focuses the search field and passes the activity and field to
 * a static helper. SeeMoreAppsClickListener index 0 launches it on the activity's lifecycle scope.
 */
package app.actions2;

import android.widget.EditText;

import app.adapters.SelectedAppsAdapter;
import app.util.Checks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.BiAction;
import kotlinx.coroutines.CoroutineScope;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.SeeMoreAppsActivity;

public final class SearchFocusTask extends SuspendLambda implements BiAction {
    public final SeeMoreAppsActivity activity;

    public SearchFocusTask(SeeMoreAppsActivity seeMoreAppsActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = seeMoreAppsActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SearchFocusTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((SearchFocusTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        SeeMoreAppsActivity seeMoreAppsActivity = this.activity;
        SelectedAppsAdapter appsAdapter = seeMoreAppsActivity.adapter;
        // hasSelection is set only when the adapter exists, so with a null adapter the flag keeps
        // its earlier value.
        if (appsAdapter != null) {
            seeMoreAppsActivity.hasSelection = true;
            appsAdapter.toggleFirstApp(true);
        }
        // 8 is GONE and 0 is VISIBLE, so the header and action rows give way to the search row.
        seeMoreAppsActivity.getBinding().headerLayout.setVisibility(8);
        seeMoreAppsActivity.getBinding().searchLayout.setVisibility(0);
        seeMoreAppsActivity.getBinding().actionLayout.setVisibility(8);
        // Focus is requested before the helper call, so the field already holds focus when the
        // helper runs.
        seeMoreAppsActivity.getBinding().etSearchApp.requestFocus();
        EditText etSearchApp = seeMoreAppsActivity.getBinding().etSearchApp;
        Checks.checkNotNullExpressionValue(etSearchApp, "etSearchApp");
        com.google.android.play.core.appupdate.b_2.X(seeMoreAppsActivity, etSearchApp);
        return Unit.INSTANCE;
    }
}
