/*
 * Runs as a scoped coroutine that hands its final result back to the completion continuation it
 * was built with. afterCompletion resumes through the intercepted continuation via
 * AnalyticsLogger.resumeCancellable, and afterResume calls resumeWith directly. Both first convert
 * the raw state with Checks.toResult. getCallerFrame exposes the completion only when it is a
 * StackFrame.
 */
package coroutines;

import analytics.AnalyticsLogger;

import continuation.Continuation;
import continuation.ExecutionContext;

import core.BaseCoroutine;

import frames.StackFrame;

import intrinsics.ContinuationInterception;

import app.util.Checks;

public class ResumeCoroutine extends BaseCoroutine implements StackFrame {
    public final Continuation completion;

    public ResumeCoroutine(Continuation continuation, ExecutionContext context) {
        super(context, true);
        this.completion = continuation;
    }

    @Override
    public final StackFrame getCallerFrame() {
        Continuation continuation = this.completion;
        return continuation instanceof StackFrame ? (StackFrame) continuation : null;
    }

    @Override
    public final boolean isScoped() {
        return true;
    }

    @Override
    public void afterCompletion(Object data) {
        AnalyticsLogger.resumeCancellable(ContinuationInterception.intercepted(this.completion), Checks.toResult(data), null);
    }

    @Override
    public void afterResume(Object data) {
        completion.resumeWith(Checks.toResult(data));
    }

}
