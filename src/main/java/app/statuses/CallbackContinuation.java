package app.statuses;

/**
 * Wraps block as a two-argument coroutine body. It calls block once, never suspends and completes
 * with Unit.
 */
public final class CallbackContinuation extends pf.h_2 implements wf.p_2 {
    public final wf.a_2 block;

    public CallbackContinuation(wf.a_2 block, nf.d_2 continuation) {
        super(2, continuation);
        this.block = block;
    }

    @Override
    public final nf.d_2 create(Object obj, nf.d_2 continuation) {
        return new CallbackContinuation(this.block, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and runs it straight away.
        CallbackContinuation callbackContinuation = (CallbackContinuation) create(obj, (nf.d_2) obj2);
        jf.v_2 unit = jf.v_2.a;
        callbackContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.block.invoke();
        return jf.v_2.a;
    }
}
