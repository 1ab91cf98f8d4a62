/*
 * Bounded ring buffer of Task2 objects shared between threads. offer fills the slot at
 * producerIndex, poll claims the slot at consumerIndex by CAS, and steal removes a matching task
 * from a given slot without moving either index. Occupancy is producerIndex minus consumerIndex,
 * so a slot stolen ahead of poll is later found empty and skipped.
 */
package dispatch;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class TaskQueue {

    public static final AtomicReferenceFieldUpdater lastScheduledTaskUpdater = AtomicReferenceFieldUpdater.newUpdater(TaskQueue.class, Object.class, "lastScheduledTask");
    public static final AtomicIntegerFieldUpdater producerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(TaskQueue.class, "producerIndex");
    public static final AtomicIntegerFieldUpdater consumerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(TaskQueue.class, "consumerIndex");
    public static final AtomicIntegerFieldUpdater blockingTasksInBufferUpdater = AtomicIntegerFieldUpdater.newUpdater(TaskQueue.class, "blockingTasksInBuffer");


    // Ring buffer with 128 slots, indexed by masking with 127
    public final AtomicReferenceArray buffer = new AtomicReferenceArray(128);
    private volatile int producerIndex = 0;
    private volatile int consumerIndex = 0;

    private volatile Object lastScheduledTask = null;
    /**
     * Number of buffered tasks whose taskContext.a is 1; offer raises it before storing, and poll
     * and steal lower it when they remove such a task.
     */
    private volatile int blockingTasksInBuffer = 0;


    /**
     * Returns null once the task is stored, or hands the task back when 127 are already held.
     * Example: indices 200 and 73 differ by 127, so the task is rejected. Wrapping on int overflow
     * is harmless because 2^32 is a multiple of 128.
     */
    public final Task2 offer(Task2 task) {
        if (((producerIndexUpdater.get(this) - consumerIndexUpdater.get(this)) == 127)) {
            return task;
        } else {
            boolean isBlocking = task.taskContext.a == 1;

            if (isBlocking) {

                blockingTasksInBufferUpdater.incrementAndGet(this);
            }

            // producerIndex is read here and raised later without a CAS, so only one thread at a
            // time may offer; for example, index 130 maps to slot 2.
            int index = producerIndexUpdater.get(this) & 127;

            // A poller may have advanced consumerIndex without clearing this slot yet, so wait for
            // the slot to empty.
            while (this.buffer.get(index) != null) {
                Thread.yield();
            }

            this.buffer.lazySet(index, task);
            producerIndexUpdater.incrementAndGet(this);
            return null;
        }
    }

    public final Task2 poll() {
        while (true) {
            int consumerIndexSnapshot = consumerIndexUpdater.get(this);
            if ((consumerIndexSnapshot - producerIndexUpdater.get(this) == 0)) {
                return null;
            } else {
                int index = consumerIndexSnapshot & 127;

                // The CAS lets several threads poll at once; a thread that loses the race rereads
                // the index.
                if (!consumerIndexUpdater.compareAndSet(this, consumerIndexSnapshot, consumerIndexSnapshot + 1)) {
                    continue;
                } else {
                    Task2 nonBlockingTask = (Task2) this.buffer.getAndSet(index, (Object) null);
                    // steal already took this task; the index is used up regardless, so move on to
                    // the next one.
                    if (nonBlockingTask == null) {
                        continue;
                    } else {
                        if (nonBlockingTask.taskContext.a == 1) {

                            blockingTasksInBufferUpdater.decrementAndGet(this);
                        }

                        return nonBlockingTask;
                    }
                }
            }
        }
    }

    /**
     * Returns the task in slot position & 127 only if its kind matches blockingOnly and this
     * thread clears the slot by CAS; otherwise it returns null.
     */
    public final Task2 steal(int position, boolean blockingOnly) {
        int index = position & 127;
        AtomicReferenceArray buffer = this.buffer;
        Task2 task = (Task2) buffer.get(index);
        if (task != null) {

            // Only take the task when its blocking mode matches the request
            boolean isBlocking = task.taskContext.a == 1;
            if (isBlocking == blockingOnly) {
                boolean found = false;

                do {
                    if (buffer.compareAndSet(index, task, (Object) null)) {
                        found = true;
                        break;
                    }
                } while (buffer.get(index) == task);

                if (found) {
                    if (blockingOnly) {
                        blockingTasksInBufferUpdater.decrementAndGet(this);
                    }
                    return task;
                }

                return null;
            }
        }

        return null;
    }
}
