/*
 * Holds three views of a screen (a button, a constraint layout and a text view) in final public
 * fields. The constructor passes the root view up to g_2 and then stores each view unchanged,
 * without a null check.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import v0.g_2;

public abstract class ActionButtonBindingBase extends g_2 {
    public final AppCompatButton actionButton;
    public final ConstraintLayout contentLayout;
    public final TextView titleText;

    public ActionButtonBindingBase(
            View root,
            AppCompatButton actionButton,
            ConstraintLayout contentLayout,
            TextView titleText
    ) {
        super(root, 0, null);

        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }
}
