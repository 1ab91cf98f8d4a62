package app.sync2;

import core.Component;

import futures.FutureListener;
import futures.FutureState;
import futures.FutureWaiter;

import tasks.DelayedRunnable;

/**
 * Field operations behind SyncState and the futures types. Each implementation does a
 * compare-and-set or a plain write. The two subclasses here throw AbstractMethodError for the
 * FutureState and FutureWaiter operations.
 */
public abstract class AtomicHelper {
    public AtomicHelper() {}

    public AtomicHelper(int i) {}

    public AtomicHelper(Component component) {}

    public AtomicHelper(Object o) {}

    /** CAS from expect to update, returning true if successful */
    public abstract boolean casWaiterNext(SyncState state, Waiter expect, Waiter update);

    /** CAS from expect to update, returning true if successful */
    public abstract boolean casTail(SyncState state, Object expect, Object update);

    /**
     * Declared for every helper, but both subclasses here throw on it.
     */
    public abstract void resumeWithTimeout(float timeout, float value, DelayedRunnable runnable);

    public abstract boolean casStateObject(FutureState future, Object expect, Object update);

    public abstract boolean casItemHead(FutureState future, FutureListener expect, FutureListener update);

    public abstract boolean casPrevious(FutureState future, FutureWaiter expect, FutureWaiter update);

    /** CAS from expect to update, returning true if successful */
    public abstract boolean casHead(SyncState state, Listener expect, Listener update);

    /** Writes the waiter's next field */
    public abstract void setWaiterNext(Waiter waiter, Waiter update);

    /** Writes the waiter's thread field */
    public abstract void setWaiterThread(Waiter waiter, Thread update);

    public abstract void setPrevious(FutureWaiter waiter, FutureWaiter update);

    public abstract void setOwnerThread(FutureWaiter waiter, Thread update);
}
