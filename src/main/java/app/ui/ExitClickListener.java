/*
 * Click handler for the exit dialog. It dismisses the dialog and then calls finishAffinity,
 * closing this activity together with the activities below it in its task that share its affinity.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import app.util.Checks;

public final class ExitClickListener implements View.OnClickListener {

    public final AlertDialog builder;
    public final Activity activity;
    public final int kind;

    public ExitClickListener(AlertDialog builder, Activity activity, int kind) {
        this.kind = kind;
        this.builder = builder;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = kind;
        AppCompatDialog builder2 = builder;
        Activity activity2 = activity;

        // Kind 0 and every other kind run the same steps, so the kind value does not change the
        // outcome.
        switch (i) {
            case 0: {
                Checks.checkNotNullParameter(builder2, "$builder");
                Checks.checkNotNullParameter(activity2, "$this_exitBottomSheetDialog");


                // Dismissing first keeps the dialog from staying attached to a finishing activity.
                builder2.dismiss();
                activity2.finishAffinity();
                break;
            }
            default: {
                Checks.checkNotNullParameter(builder2, "$builder");
                Checks.checkNotNullParameter(activity2, "$this_exitBottomSheetDialog");


                builder2.dismiss();
                activity2.finishAffinity();
                break;
            }
        }
    }
}
