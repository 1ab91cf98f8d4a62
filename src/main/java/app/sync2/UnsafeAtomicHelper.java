/*
 * Performs the AtomicHelper compare-and-set and write operations for SyncState and Waiter through
 * five AtomicReferenceFieldUpdater instances supplied by the caller, one per field. Because each
 * method reaches its field only through the matching updater, the constructor's argument order
 * decides which field every operation touches. The three CAS methods retry a failed attempt only
 * while the field still holds the expected value and return false once another value is seen. The
 * two Waiter setters use lazySet, and the FutureState, FutureWaiter and timeout operations throw
 * AbstractMethodError.
 */
package app.sync2;

import futures.FutureListener;
import futures.FutureState;
import futures.FutureWaiter;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import tasks.DelayedRunnable;

/**
 * {@link AtomicHelper} based on {@link AtomicReferenceFieldUpdater}.
 */
public final class UnsafeAtomicHelper extends AtomicHelper {
  public final AtomicReferenceFieldUpdater waiterThreadUpdater;
  public final AtomicReferenceFieldUpdater waiterNextUpdater;
  public final AtomicReferenceFieldUpdater waitersUpdater;
  public final AtomicReferenceFieldUpdater listenersUpdater;
  public final AtomicReferenceFieldUpdater valueUpdater;

    /**
     * The argument order is waiterThread, waiterNext, waiters, listeners, value; swapping two
     * updaters would make, for example, casHead write the waiters field instead of listeners.
     */
    public UnsafeAtomicHelper(AtomicReferenceFieldUpdater waiterThreadUpdater, AtomicReferenceFieldUpdater waiterNextUpdater, AtomicReferenceFieldUpdater waitersUpdater, AtomicReferenceFieldUpdater listenersUpdater, AtomicReferenceFieldUpdater valueUpdater) {
      super(0);
      this.waiterThreadUpdater = waiterThreadUpdater;
      this.waiterNextUpdater = waiterNextUpdater;
      this.waitersUpdater = waitersUpdater;
      this.listenersUpdater = listenersUpdater;
      this.valueUpdater = valueUpdater;
   }

   @Override
   public final boolean casHead(SyncState state, Listener expect, Listener update) {
      AtomicReferenceFieldUpdater listeners;
      boolean result;
      // After a failed compareAndSet the loop runs again only if the field still reads as expect.
      // If another thread has replaced expect with L2, get returns L2, the loop exits and false is
      // returned without a write.
      do {
         listeners = this.listenersUpdater;
         if (listeners.compareAndSet(state, expect, update)) {
            result = true;
            return result;
         }
      } while(listeners.get(state) == expect);

      result = false;
      return result;
   }

   @Override
   public final boolean casTail(SyncState state, Object expect, Object update) {
      AtomicReferenceFieldUpdater value;
      boolean result;
      do {
         value = this.valueUpdater;
         // Applies the same retry rule to SyncState.value through valueUpdater.
         if (value.compareAndSet(state, expect, update)) {
            result = true;
            return result;
         }
      } while(value.get(state) == expect);

      result = false;
      return result;
   }

   @Override
   public final boolean casWaiterNext(SyncState state, Waiter expect, Waiter update) {
      AtomicReferenceFieldUpdater waiters;
      boolean result;
      do {
         waiters = this.waitersUpdater;
         // Goes through waitersUpdater, which holds the head of SyncState's waiter list, not
         // through waiterNextUpdater.
         if (waiters.compareAndSet(state, expect, update)) {
            result = true;
            return result;
         }
      } while(waiters.get(state) == expect);

      result = false;
      return result;
   }

   // The following operations are not implemented by this helper
   @Override
   public final boolean casItemHead(FutureState future, FutureListener expect, FutureListener update) {
      throw new AbstractMethodError();
   }

   @Override
   public final boolean casStateObject(FutureState future, Object expect, Object update) {
      throw new AbstractMethodError();
   }

   @Override
   public final boolean casPrevious(FutureState future, FutureWaiter expect, FutureWaiter update) {
      throw new AbstractMethodError();
   }

   @Override
   public final void setWaiterNext(Waiter waiter, Waiter next) {
      // lazySet is an ordered write that other threads may observe later than a volatile write,
      // which costs less than a full volatile store.
      this.waiterNextUpdater.lazySet(waiter, next);
   }

   @Override
   public final void setWaiterThread(Waiter waiter, Thread thread) {
      // Uses the same delayed-visibility write for the thread field; Waiter's no-argument
      // constructor calls it through SyncState.helper with the current thread.
      this.waiterThreadUpdater.lazySet(waiter, thread);
   }

   @Override
   public final void resumeWithTimeout(float timeout, float value, DelayedRunnable runnable) {
      throw new AbstractMethodError();
   }

   @Override
   public final void setPrevious(FutureWaiter waiter, FutureWaiter update) {
      throw new AbstractMethodError();
   }

   @Override
   public final void setOwnerThread(FutureWaiter waiter, Thread update) {
      throw new AbstractMethodError();
   }
}
