/*
 * Action button handler that dismisses the Snackbar it was created with; every kind runs the same
 * dismissal.
 */
package app.ui;

import android.view.View;

import app.util.Checks;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

public final class SnackBarActionListener implements View.OnClickListener {
    public final int kind;
    public final Snackbar snackBar;
    public SnackBarActionListener(Snackbar snackBar, int kind) {
        this.kind = kind;
        this.snackBar = snackBar;
    }

    @Override
    public final void onClick(View it) {
        int i = kind;
        BaseTransientBottomBar snackBar2 = snackBar;

        // Both kinds act the same: the bar is dismissed with event 3 (manual).
        switch (i) {
            case 0: {
                // The Snackbar is captured at construction, so this listener acts only on that
                // bar, not on whichever bar is showing now.
                Checks.checkNotNullParameter(snackBar2, "$snackBar");

                snackBar2.dismiss();
                break;
            }
            default: {
                Checks.checkNotNullParameter(snackBar2, "$snackBar");

                snackBar2.dismiss();
                break;
            }
        }
    }
}
