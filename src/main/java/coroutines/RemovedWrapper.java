/*
 * Wraps a LockFreeLinkedListNode as a marker object whose text form is Removed[ followed by the
 * node's own string and ].
 */
package coroutines;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public final class RemovedWrapper {
    public final LockFreeLinkedListNode node;

    public RemovedWrapper(LockFreeLinkedListNode removedWrapper) {
        this.node = removedWrapper;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.node + ']';
    }
}
