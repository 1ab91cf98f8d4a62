/*
 * Adapts a plain Runnable to Task2 so the scheduler can queue it with a submission time and
 * context; run calls the block directly, and toString shows the block's class, submission time and
 * context.
 */
package dispatch;

import gg.z_2;

import gh.k_2;

public final class RunnableTask extends Task2 {
    public final Runnable block;

    public RunnableTask(Runnable block, long submissionTime, k_2 taskContext) {
        super(submissionTime, taskContext);
        this.block = block;
    }

    @Override
    public final void run() {
        this.block.run();
    }

    @Override
    public final String toString() {
        return "Task[" + this.block.getClass().getSimpleName() + '@' + z_2.m1(this.block) + ", " + this.submissionTime + ", " + this.taskContext + ']';
    }

}
