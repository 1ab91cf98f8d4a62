package app.ads;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import dispatch.DispatchContext;
import functions.VoidCallback;
import gg.h0_2;
import launcher.CoroutineLauncher;
import coroutines.t_2;

public final class InitCompleteListener implements OnInitializationCompleteListener {

    public final VoidCallback callback;

    public InitCompleteListener(VoidCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        Log.d("TAG", "init:app-onCreate ");
        DispatchContext dispatchContext = h0_2.a;
        CoroutineLauncher.launch(CoroutineLauncher.createScope(t_2.a), null, 0, new InitCompleteCoroutine(this.callback, null), 3);
    }
}
