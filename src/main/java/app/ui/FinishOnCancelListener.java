/*
 * Finishes the captured activity when the dialog it listens to is cancelled, for example by the
 * back key or a touch outside; a plain dismiss does not reach this listener.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;

import app.util.Checks;

public final class FinishOnCancelListener implements DialogInterface.OnCancelListener {
    public final Activity activity;
    public FinishOnCancelListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Activity $this_showPermissionDialog = activity;
        Checks.checkNotNullParameter($this_showPermissionDialog, "$this_showPermissionDialog");
        $this_showPermissionDialog.finish();
    }
}
