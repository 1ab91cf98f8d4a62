package app.ads;

import android.content.DialogInterface;

public final class ShowCallbackListener implements DialogInterface.OnShowListener {
    public final functions.AppSelectionListener callback;

    public ShowCallbackListener(functions.AppSelectionListener callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        functions.AppSelectionListener callback = this.callback;
        // A null callback is allowed. Showing passes true; DismissListener type 0 later passes
        // false to the same callback.
        if (callback != null) {
            callback.invoke(true);
        }
    }
}
