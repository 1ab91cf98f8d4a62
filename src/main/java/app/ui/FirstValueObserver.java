/*
 * Observer that feeds each value into a MediatorLiveData and drops repeats of the last value it
 * forwarded. On every change it first runs an optional static hook. The first value is always
 * forwarded, even a null.
 */
package app.ui;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import app.util.Checks;
import callbacks.VoidCallback;
import common.AdPlacement;

public final class FirstValueObserver implements Observer<Object> {
    public final VoidCallback callback;
    public final MediatorLiveData liveData;
    /**
     * The last value passed to the live data, used to spot repeats.
     */
    public Object initialized2;
    public boolean initialized;

    public FirstValueObserver(MediatorLiveData liveData) {
        // The hook is read once, here, from the static AdPlacement.observerHook, and may be null.
        this.callback = AdPlacement.observerHook;
        this.liveData = liveData;
    }

    // Forwards the first value and every later changed value to the live data.
    @Override
    public final void onChanged(Object obj) {
        VoidCallback hook = this.callback;
        if (hook != null) {
            hook.invoke();
        }

        if (this.initialized) {
            // A null arriving after a non-null value skips the comparison and is always forwarded.
            // Other values are dropped when Checks.areEqual matches them with the last value.
            if ((obj != null || this.initialized2 == null) && Checks.areEqual(obj, this.initialized2)) {

                return;
            }

            this.initialized2 = obj;
            this.liveData.setValue(obj);
        } else {
            this.initialized = true;
            this.initialized2 = obj;
            this.liveData.setValue(obj);
        }

    }
}
