/*
 * Performs the AtomicHelper compare-and-set and write operations for SyncState and Waiter under
 * the SyncState object's monitor: it compares the current field by reference and assigns only when
 * it matches. Only these operations work; every FutureState, FutureWaiter and timeout method
 * throws AbstractMethodError.
 */
package app.sync2;

import futures.FutureListener;
import futures.FutureState;
import futures.FutureWaiter;

import tasks.DelayedRunnable;

/**
 * {@link AtomicHelper} based on synchronization.
 */
public final class SynchronizedAtomicHelper extends AtomicHelper {
	public SynchronizedAtomicHelper() {
		super(0);
	}

	/**
	 * Sets the synchronized CAS update if they are matching.
	 */
	@Override
	public final boolean casHead(SyncState future, Listener prev, Listener next) {
		// Holding the state object's monitor only orders these swaps against other code that locks
		// the same object, not against unsynchronized writes.
		synchronized (future) {
			// Matching is by identity, so an equal but distinct Listener counts as a mismatch and
			// false is returned without a write.
			if (future.listeners == prev) {
				future.listeners = next;
				return true;
			}
			return false;
		}
	}

	/**
	 * Sets the synchronized CAS update if they match.
	 */
	@Override
	public final boolean casTail(SyncState future, Object prev, Object next) {
		synchronized (future) {
			// Despite its name, this swaps SyncState.value.
			if (future.value == prev) {
				future.value = next;
				return true;
			}
			return false;
		}
	}

	/**
	 * Sets the synchronized CAS update if they match.
	 */
	@Override
	public final boolean casWaiterNext(SyncState future, Waiter prev, Waiter next) {
		synchronized (future) {
			// Swaps the head of SyncState.waiters, not a Waiter's next link.
			if (future.waiters == prev) {
				future.waiters = next;
				return true;
			}
			return false;
		}
	}

	// The following operations are not implemented by this helper
	@Override
	public final boolean casItemHead(FutureState state, FutureListener prev, FutureListener next) {
		throw new AbstractMethodError();
	}

	@Override
	public final boolean casStateObject(FutureState state, Object prev, Object next) {
		throw new AbstractMethodError();
	}

	@Override
	public final boolean casPrevious(FutureState future, FutureWaiter prev, FutureWaiter next) {
		throw new AbstractMethodError();
	}

	@Override
	public final void resumeWithTimeout(float timeout, float value, DelayedRunnable runnable) {
		throw new AbstractMethodError();
	}

	@Override
	public final void setWaiterNext(Waiter node, Waiter next) {
		// A plain assignment outside any lock; Waiter.next and Waiter.thread are volatile, so
		// other threads see the write on their next read.
		node.next = next;
	}

	@Override
	public final void setWaiterThread(Waiter node, Thread thread) {
		node.thread = thread;
	}

	@Override
	public final void setPrevious(FutureWaiter node, FutureWaiter prev) {
		throw new AbstractMethodError();
	}

	@Override
	public final void setOwnerThread(FutureWaiter node, Thread owner) {
		throw new AbstractMethodError();
	}
}
