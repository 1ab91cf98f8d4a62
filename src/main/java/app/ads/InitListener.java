package app.ads;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.yandex.mobile.ads.common.InitializationListener;

import dispatch.DispatchContext;
import functions.VoidCallback;
import gg.h0_2;
import launcher.CoroutineLauncher;
import coroutines.t_2;
import app.util.Checks;

/**
 * One listener serves SDK init completion and task cancel or failure; callback may be null in
 * every path.
 */
public final class InitListener implements InitializationListener, OnCanceledListener, OnFailureListener {

    public final VoidCallback callback;
    public final int requestCode;

    public InitListener(int requestCode, VoidCallback callback) {
        this.callback = callback;
        this.requestCode = requestCode;
    }

    @Override
    public final void onCanceled() {
        // Cancellation runs callback directly, whereas completion launches a coroutine.
        VoidCallback callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        int requestCode = this.requestCode;
        VoidCallback callback = this.callback;
        // Every requestCode takes the same path: a null exception throws, then callback runs when
        // it is set.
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
        DispatchContext dispatchContext = h0_2.a;
        // callback is passed to InitCoroutine rather than invoked here, so it runs inside the
        // launched coroutine on every completion.
        CoroutineLauncher.launch(CoroutineLauncher.createScope(t_2.a), null, 0, new InitCoroutine(this.callback, null), 3);
    }
}
