/*
 * Coroutine body, in Kotlin SuspendLambda form, that copies the first app from the activity's
 * AppsViewModel into LanguageActivity.firstApp. For each run, create makes a fresh instance bound
 * to the same activity. invoke runs that instance at once, and invokeSuspend does the work without
 * ever suspending.
 */
package app.actions2;

import app.statuses.AppsViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.LanguageActivity;
import functions.BiAction;
import app.util.Checks;

public final class LanguageLoadCoroutine extends SuspendLambda implements BiAction {
    public final LanguageActivity activity;

    public LanguageLoadCoroutine(LanguageActivity languageActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = languageActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LanguageLoadCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a new instance through create instead of reusing this one, so each launch
        // gets its own continuation.
        LanguageLoadCoroutine startUpCoroutine = (LanguageLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        startUpCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(result);
        LanguageActivity languageActivity = this.activity;
        // The value is written straight to the activity's field, so any earlier read of firstApp
        // sees its previous value until this coroutine has run.
        languageActivity.firstApp = ((AppsViewModel) languageActivity.appsViewModel.getValue()).getFirstApp();
        return Unit.INSTANCE;
    }
}
