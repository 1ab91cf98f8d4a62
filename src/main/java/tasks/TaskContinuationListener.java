package tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.util.Checks;

import coroutines.ContinuationHandle;
import coroutines.ContinuationHandleImpl;

public final class TaskContinuationListener implements OnCompleteListener {
    public final ContinuationHandle continuation;

    public TaskContinuationListener(ContinuationHandleImpl continuationImpl) {
        continuation = continuationImpl;
    }

    @Override
    public final void onComplete(Task task) {
        // A non-null exception is checked first, so a failed task always resumes with a failure;
        // cancellation is reported only when there is no exception.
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
