/*
 * Turns each broadcast it receives into one Boolean for the callback, computed from the active
 * network at that moment.
 */
package androidx.appcompat.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import kotlin.jvm.functions.Function1;

/**
 * The app's network receiver (not AppCompat's): on CONNECTIVITY_ACTION it tells the callback
 * whether the device is connected.
 */
public final class j0_2 extends BroadcastReceiver {
    private final Function1<Object, ?> callback;

    public j0_2(Function1<Object, ?> callback) {
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and an absent active network both count as disconnected,
        // so the callback gets false rather than an exception.
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        callback.invoke(info != null && info.isConnected());
    }
}
