/*
 * When Google Mobile Ads finishes initializing, logs a debug line and launches
 * InitCompleteCoroutine with the stored callback on a scope built from the main dispatcher.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function0;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;

public final class InitCompleteListener implements OnInitializationCompleteListener {

    public final Function0 callback;

    public InitCompleteListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        Log.d("TAG", "init:app-onCreate ");
        CoroutineDispatcher dispatchContext = Dispatchers.getDefault();
        // The status argument is never examined, so the callback path runs whatever the adapters
        // report.
        CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.getMain()), null, 0, new InitCompleteCoroutine(this.callback, null), 3);
    }
}
