/*
 * Base node for a concurrent linked list of fixed-size segments, each with an index, whose pointer
 * and cleaned-slot counts share one atomic int. Pointer changes add or subtract 65536, which is
 * one unit in the upper half, and incrementPointers adds 1 to the lower half. A segment counts as
 * removed once the packed value equals getSegmentSize, so no pointers remain and every slot is
 * cleaned, and only while it has a successor.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.NotCompleted;
import kotlinx.coroutines.internal.ConcurrentLinkedListNode;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class Segment extends ConcurrentLinkedListNode implements NotCompleted {
    // Pointer count in the upper 16 bits, cleaned slot count in the lower bits
    private volatile int cleanedAndPointers;
    public final long index;
    public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(Segment.class, "cleanedAndPointers");

    public Segment(long index, Segment segment, int pointers) {
        super(segment);
        this.index = index;
        // Each initial pointer contributes 1 << 16, so 2 pointers start the packed value at 131072
        // with nothing cleaned.
        this.cleanedAndPointers = pointers << 16;
    }

    public abstract int getSegmentSize();

    public abstract void onCancellation(int i, CoroutineContext context);

    @Override
    public final boolean isRemoved() {
        return cleanedAndPointersUpdater.get(this) == getSegmentSize() && getNext() != null;
    }

    public final boolean tryDecrementPointers() {
        boolean state;
        // Returns true when dropping this pointer leaves exactly getSegmentSize with a successor
        // present, telling the caller that the segment can now be unlinked.
        state = cleanedAndPointersUpdater.addAndGet(this, -65536) == getSegmentSize() && getNext() != null;
        return state;
    }

    public final void incrementPointers() {
        // The segment unlinks itself as soon as this increment makes the packed value reach the
        // segment size.
        if (cleanedAndPointersUpdater.incrementAndGet(this) == getSegmentSize()) {
            remove();
        }
    }

    public final boolean tryIncrementPointers() {
        int state;
        boolean expect;
        do {
            state = cleanedAndPointersUpdater.get(this);
            int _state = getSegmentSize();
            // A segment that already counts as removed cannot gain a pointer. The compare-and-set
            // loop retries if another thread changed the value between the read and the update.
            expect = state == _state && getNext() != null;
            if (expect) {
                return false;
            }
        } while (!cleanedAndPointersUpdater.compareAndSet(this, state, state + 65536));
        return true;
    }

}
