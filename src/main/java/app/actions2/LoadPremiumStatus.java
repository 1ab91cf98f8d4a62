/*
 * Coroutine body that stores the AppsViewModel's getFirstApp result in the PremiumActivity's
 * appsEntity field, taking the view model from the activity's lazy appsViewModel holder. create
 * and invoke make a fresh instance per run, and invokeSuspend finishes in one pass without
 * suspending.
 */
package app.actions2;

import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.PremiumActivity;

import app.statuses.AppsViewModel;
import app.util.Checks;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.BiAction;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadPremiumStatus extends SuspendLambda implements BiAction {
    public final PremiumActivity activity;

    public LoadPremiumStatus(PremiumActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadPremiumStatus(activity, completion);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((LoadPremiumStatus) create((CoroutineScope) value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(value);
        // The field is written on whatever dispatcher the coroutine was launched with.
        activity.appsEntity = ((AppsViewModel) activity.appsViewModel.getValue()).getFirstApp();
        return Unit.INSTANCE;
    }
}
