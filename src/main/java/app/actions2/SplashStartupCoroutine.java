/*
 * Coroutine body run for SplashActivity. When splashOpened is set, it loads the first app from
 * AppsViewModel into the activity's firstApp. Otherwise it stores is_first_splash_opened as true
 * in the preference store. It follows the same create-then-invokeSuspend pattern as the other
 * coroutines here and never suspends.
 */
package app.actions2;

import app.statuses.AppsViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import lf.PreferenceStore;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.SplashActivity;
import functions.BiAction;
import app.util.Checks;

public final class SplashStartupCoroutine extends SuspendLambda implements BiAction {
    public final SplashActivity activity;

    public SplashStartupCoroutine(SplashActivity splashActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = splashActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SplashStartupCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SplashStartupCoroutine startUpCoroutine = (SplashStartupCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        startUpCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(result);
        SplashActivity activity = this.activity;
        // The two branches exclude each other: a run that writes the preference leaves firstApp
        // untouched, so that field is filled only when splashOpened is already true.
        if (activity.splashOpened) {
            activity.firstApp = ((AppsViewModel) activity.appsViewModel.getValue()).getFirstApp();
        } else {
            PreferenceStore.getPreferences(activity).putBoolean("is_first_splash_opened", true);
        }
        return Unit.INSTANCE;
    }
}
