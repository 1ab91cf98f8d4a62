/*
 * Wraps one call of an AppSelectionListener with a fixed int as a two-argument coroutine body.
 * invoke builds a fresh copy bound to the given continuation and runs invokeSuspend on it at once.
 * The body never suspends, so the listener has already been called when invoke returns Unit.
 */
package statusui;

import app.util.Checks;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutine.lambda.ArityContinuationLambda;

import kotlinx.coroutines.CoroutineScope;

import functions.AppSelectionListener;

import functions.BiAction;

public final class CallbackCoroutine extends ArityContinuationLambda implements BiAction {
    public final AppSelectionListener callback;
    public final int value;

    public CallbackCoroutine(AppSelectionListener callback, int value, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CallbackCoroutine(callback, value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        obj = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        ((CallbackCoroutine) obj).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons enumR = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        // Each copy made by create carries the same value, so every run delivers that one number.
        callback.invoke(new Integer(value));
        return Unit.INSTANCE;
    }
}
