/*
 * Singleton dispatcher that passes each block to the shared SchedulerCore held by
 * CoroutineContextKey.taskDispatcher, tagged with ContextHolder.fallbackContext; p and q differ
 * only in the false or true flag given to enqueue.
 */
package dispatch;

import gg.w_2;

import nf.h_2;

public final class FallbackDispatcher extends w_2 {
    public static final FallbackDispatcher INSTANCE = new FallbackDispatcher();

    @Override
    public final void p(h_2 context, Runnable block) {
        CoroutineContextKey.taskDispatcher.dispatcher.enqueue(block, ContextHolder.fallbackContext, false);
    }

    @Override
    public final void q(h_2 context, Runnable block) {
        CoroutineContextKey.taskDispatcher.dispatcher.enqueue(block, ContextHolder.fallbackContext, true);
    }

}
