/*
 * Coroutine body that hands the activity's allSelectedAppsList to an UpdateAppsJob. The job is
 * launched in the scope LifecycleScopeHelper provides for the AppsViewModel taken from dbHolder.
 * The body only starts that job and returns Unit at once, so the update finishes later and
 * independently of this body.
 */
package app.actions2;

import java.util.ArrayList;

import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.AppsActivity;

import app.accessors.BitmapStyles;
import app.statuses.AppsViewModel;
import app.statuses.UpdateAppsJob;
import app.util.Checks;
import kotlinx.coroutines.CoroutineScope;
import gg.LifecycleScopeHelper;
import kotlin.coroutines.Continuation;
import coroutine.lambda.ArityContinuationLambda;
import functions.BiAction;
import kotlin.Unit;
import coroutines.CoroutineLauncher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadSelectedApps extends ArityContinuationLambda implements BiAction {
    public final AppsActivity activity;

    public LoadSelectedApps(AppsActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadSelectedApps(activity, completion);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((LoadSelectedApps) create((CoroutineScope) value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(value);
        int i = AppsActivity.DEFAULT_VALUE;
        AppsViewModel appsViewModel = (AppsViewModel) activity.dbHolder.getValue();
        ArrayList arrayList = activity.allSelectedAppsList;
        // A null list throws an uninitialized-property exception instead of launching anything.
        if (arrayList != null) {
            // BitmapStyles.DEFAULT goes to UpdateAppsJob as its placement argument, alongside the
            // list and the view model.
            BitmapStyles placement = BitmapStyles.DEFAULT;
            CoroutineLauncher.launch(LifecycleScopeHelper.getViewModelScope(appsViewModel), null, 0,
                    new UpdateAppsJob(appsViewModel, arrayList, placement, null), 3);
            return Unit.INSTANCE;
        }
        Checks.throwUninitializedPropertyAccessException("allSelectedAppsList");
        throw null;
    }
}
