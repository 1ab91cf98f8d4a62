/*
 * Reports a dialog being shown by invoking the stored Function1 with true. Paired with
 * DismissListener type 0 on the same callback, it yields true on show and false on dismiss.
 */
package app.ads;

import android.content.DialogInterface;

public final class ShowCallbackListener implements DialogInterface.OnShowListener {
    public final kotlin.jvm.functions.Function1 callback;

    public ShowCallbackListener(kotlin.jvm.functions.Function1 callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        kotlin.jvm.functions.Function1 callback = this.callback;
        // A null callback makes showing a no-op.
        if (callback != null) {
            callback.invoke(true);
        }
    }
}
