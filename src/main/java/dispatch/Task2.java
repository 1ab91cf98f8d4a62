/*
 * Base for queued work that pairs a Runnable with its submission time and with the context whose
 * field a TaskQueue tests to count blocking tasks.
 */
package dispatch;

import gh.k_2;

public abstract class Task2 implements Runnable {

    public long submissionTime;
    public k_2 taskContext;

    public Task2(long submissionTime, k_2 taskContext) {
        this.submissionTime = submissionTime;
        this.taskContext = taskContext;
    }
}
