/*
 * Coroutine body that toggles select-all in the apps list. The activity's isLoading flag acts as
 * the current select-all state: each run flips it, then sets the adapter's selection and the
 * select-all button to match. invoke creates a new instance and runs invokeSuspend directly
 * without suspending, returning Unit.
 */
package app.actions2;

import app.adapters.AppListAdapter;
import coroutine.lambda.ArityContinuationLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.util.Checks;
import functions.BiAction;

import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.AppsActivity;

public final class SelectionToggleJob extends ArityContinuationLambda implements BiAction {
    public final AppsActivity activity;

    public SelectionToggleJob(AppsActivity appsActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = appsActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectionToggleJob(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectionToggleJob selectionToggleJob = (SelectionToggleJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        selectionToggleJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        AppsActivity appsActivity = this.activity;
        // Flag false means "not all selected". Example: starting from false, one run selects
        // everything and sets the flag; a second run clears both, so two taps return to the start.
        if (!appsActivity.isLoading) {
            appsActivity.isLoading = true;
            AppListAdapter appListAdapter = appsActivity.adapter;
            // The adapter may not exist yet; the flag and button still change, so the next run
            // undoes this one.
            if (appListAdapter != null) {
                appListAdapter.selectAll(true);
            }
            appsActivity.getBinding().selectAllButton.setSelected(true);
        } else {
            // The button is updated before the adapter here and after it in the other branch; both
            // branches end with flag, button and adapter in the same state.
            appsActivity.isLoading = false;
            appsActivity.getBinding().selectAllButton.setSelected(false);
            AppListAdapter appListAdapter2 = appsActivity.adapter;
            if (appListAdapter2 != null) {
                appListAdapter2.selectAll(false);
            }
        }
        return Unit.INSTANCE;
    }
}
