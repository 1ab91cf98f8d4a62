/*
 * Turns initialization and task outcomes into one callback. Yandex initialization completion
 * launches InitCoroutine with the callback on a main-dispatcher scope. A Play Services task cancel
 * or failure invokes the callback directly, on the thread that delivers the event.
 */
package app.ads;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.yandex.mobile.ads.common.InitializationListener;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function0;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;
import app.util.Checks;

public final class InitListener implements InitializationListener, OnCanceledListener, OnFailureListener {

    /**
     * May be null; the cancel and failure paths check for that before invoking, and completion
     * passes it to the coroutine as is.
     */
    public final Function0 callback;
    public final int requestCode;

    public InitListener(int requestCode, Function0 callback) {
        this.callback = callback;
        this.requestCode = requestCode;
    }

    @Override
    public final void onCanceled() {
        Function0 callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        int requestCode = this.requestCode;
        Function0 callback = this.callback;
        // Code 2 and all other codes take the same steps, so requestCode does not change the
        // outcome of a failure.
        switch (requestCode) {
            case 2:
                Checks.checkNotNullParameter(exception, "exception");
                if (callback != null) {
                    callback.invoke();
                }
                break;
            default:
                Checks.checkNotNullParameter(exception, "exception");
                if (callback != null) {
                    callback.invoke();
                }
                break;
        }
    }

    @Override
    public final void onInitializationCompleted() {
        CoroutineDispatcher dispatchContext = Dispatchers.getDefault();
        // Completion does not call the callback itself; InitCoroutine receives it and runs on the
        // main scope, unlike the failure and cancel paths.
        CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.getMain()), null, 0, new InitCoroutine(this.callback, null), 3);
    }
}
