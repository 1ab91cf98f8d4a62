/*
 * Coroutine body that runs a stored Function0 once and completes with Unit. create copies the
 * block into a fresh instance for the given continuation. invoke builds that instance and calls
 * invokeSuspend directly, so the block runs synchronously on the calling thread and this body
 * never suspends.
 */
package app.statuses;

import kotlin.Unit;

public final class CallbackContinuation extends pf.h_2 implements wf.p_2 {
    public final kotlin.jvm.functions.Function0 block;

    public CallbackContinuation(kotlin.jvm.functions.Function0 block, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.block = block;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new CallbackContinuation(this.block, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CallbackContinuation callbackContinuation = (CallbackContinuation) create(obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        callbackContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.block.invoke();
        return Unit.INSTANCE;
    }
}
