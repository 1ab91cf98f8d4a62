/*
 * Keeps a growable array of slots in an AtomicReferenceArray. Reads past the end return null. A
 * write past the end copies the contents into a larger array and publishes it through the volatile
 * field.
 */
package coroutines;

import kotlinx.coroutines.scheduling.CoroutineScheduler;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class AtomicArrayList {
    private volatile AtomicReferenceArray<Object> array;

    public AtomicArrayList(int capacity) {
        this.array = new AtomicReferenceArray<Object>(capacity);
    }


    public final int size() {
        return this.array.length();
    }

    public final Object get(int i) {
        AtomicReferenceArray<Object> atomicReferenceArray = this.array;
        return i < atomicReferenceArray.length() ? atomicReferenceArray.get(i) : null;
    }

    public final void set(int i, CoroutineScheduler.Worker chatObserver) {
        AtomicReferenceArray<Object> atomicReferenceArray = this.array;
        int length = atomicReferenceArray.length();
        if (i < length) {
            atomicReferenceArray.set(i, chatObserver);
            return;
        }
        int i2 = i + 1;
        // The new length is double the old one or i + 1, whichever is larger: old length 4 with i
        // 10 gives 11, and with i 5 gives 8.
        AtomicReferenceArray<Object> atomicReferenceArray2 = new AtomicReferenceArray<Object>(i2 < length * 2 ? length * 2 : i2);
        for (int i3 = 0; i3 < length; i3++) {
            atomicReferenceArray2.set(i3, atomicReferenceArray.get(i3));
        }
        atomicReferenceArray2.set(i, chatObserver);
        this.array = atomicReferenceArray2;
    }
}
