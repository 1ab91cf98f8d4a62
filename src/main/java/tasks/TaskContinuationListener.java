/*
 * Connects a Play services Task to a coroutine continuation. When the task finishes, it resumes
 * with a failure if there is an exception, cancels the continuation if the task was canceled, and
 * otherwise resumes with the task's result.
 */
package tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.util.Checks;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class TaskContinuationListener implements OnCompleteListener {
    public final CancellableContinuation continuation;

    public TaskContinuationListener(CancellableContinuationImpl continuationImpl) {
        continuation = continuationImpl;
    }

    @Override
    public final void onComplete(Task task) {
        // The exception is checked first because Task.getResult throws for a failed task, so
        // getResult is only reached once failure is ruled out.
        Exception exception = task.getException();
        if (exception == null) {
            if (task.isCanceled()) {
                continuation.cancel(null);
            } else {
                continuation.resumeWith(task.getResult());
            }
        } else {
            continuation.resumeWith(Checks.createFailure(exception));
        }
    }
}
