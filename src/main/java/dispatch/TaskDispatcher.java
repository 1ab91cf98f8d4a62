/*
 * Abstract dispatcher that builds and owns its own SchedulerCore from the constructor's pool
 * sizes, name and idle keep-alive, then sends every block there with ContextHolder.defaultContext;
 * p and q differ only in the flag given to enqueue.
 */
package dispatch;

import gg.s0_2;

import nf.h_2;

public abstract class TaskDispatcher extends s0_2 {

    public final SchedulerCore dispatcher;

    public TaskDispatcher(int corePoolSize, int maxPoolSize, String schedulerName, long idleWorkerKeepAliveNs) {
        super();

        this.dispatcher = new SchedulerCore(corePoolSize, maxPoolSize, schedulerName, idleWorkerKeepAliveNs);
    }

    @Override
    public final void p(h_2 context, Runnable block) {
        this.dispatcher.enqueue(block, ContextHolder.defaultContext, false);
    }

    @Override
    public final void q(h_2 context, Runnable block) {
        this.dispatcher.enqueue(block, ContextHolder.defaultContext, true);
    }
}
