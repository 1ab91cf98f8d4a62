/*
 * Coroutine body that, once started, calls the stored selection listener once with false and
 * finishes without suspending. invoke builds a fresh instance per call through create and runs it
 * at once, with Unit as the resumed value.
 */
package app.ui;

import app.util.Checks;
import kotlin.coroutines.Continuation;
import coroutine.lambda.ArityContinuationLambda;
import kotlinx.coroutines.CoroutineScope;
import functions.AppSelectionListener;
import functions.BiAction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class BooleanCallbackCoroutine extends ArityContinuationLambda implements BiAction {
    public final AppSelectionListener callback;

    public BooleanCallbackCoroutine(AppSelectionListener callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BooleanCallbackCoroutine(callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance keeps each call's continuation separate; obj must be a CoroutineScope,
        // or the cast throws.
        BooleanCallbackCoroutine broadcaster = (BooleanCallbackCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        broadcaster.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        AppSelectionListener appSelectionListener = callback;
        // A null listener makes the body a no-op that still returns Unit.
        if (appSelectionListener != null) {
            appSelectionListener.invoke(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
