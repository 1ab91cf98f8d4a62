/*
 * Forwards both overridden calls to a delegate of the same base type, then shuts the executor down
 * in a finally block, so the executor stops even when the delegate throws. TaskDispatcher kind 0
 * wraps its callback in it.
 */
package app.core;

import java.util.concurrent.ThreadPoolExecutor;

import messaging.SeeMoreItemBinding;

public final class ShutdownExecutorCallback extends com.bumptech.glide.c_2 {
    public final com.bumptech.glide.c_2 delegate;
    public final ThreadPoolExecutor executor;

    public ShutdownExecutorCallback(com.bumptech.glide.c_2 delegate, ThreadPoolExecutor executor) {
        super();
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final void O(Throwable e) {
        try {
            delegate.O(e);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public final void P(SeeMoreItemBinding v) {
        try {
            delegate.P(v);
        } finally {
            executor.shutdown();
        }
    }
}
