package app.ui;

import android.view.View;

import app.util.Checks;
import snackbar.AppSnackbar;
import snackbar.TransientBar;

public final class SnackBarActionListener implements View.OnClickListener {
    public final int kind;
    public final AppSnackbar snackBar;
    public SnackBarActionListener(AppSnackbar snackBar, int kind) {
        this.kind = kind;
        this.snackBar = snackBar;
    }

    @Override
    public final void onClick(View it) {
        int i = kind;
        TransientBar snackBar2 = snackBar;

        // Both kinds act the same: the bar is dismissed with event 3.
        switch (i) {
            case 0: {
                // A null snackbar throws here before any dismissal.
                Checks.checkNotNullParameter(snackBar2, "$snackBar");

                snackBar2.dismissWithEvent(3);
                break;
            }
            default: {
                Checks.checkNotNullParameter(snackBar2, "$snackBar");

                snackBar2.dismissWithEvent(3);
                break;
            }
        }
    }
}
