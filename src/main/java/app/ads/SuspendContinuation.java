package app.ads;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public int state;
    public Object result;

    public Iterator iterator;
    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resumed value so initSuspend can read it on re-entry.
        this.result = result;
        // flag the state as a resumption before re-entering the suspend function
        this.state |= Integer.MIN_VALUE;
        // Passing this continuation back lets initSuspend continue from state instead of starting
        // over.
        return AdUtils.initSuspend(this);
    }

    protected SuspendContinuation() {
        super(null);
    }

}
