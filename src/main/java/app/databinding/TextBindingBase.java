/*
 * Gives subclasses one final AppCompatTextView field, passing the root view to the base binding
 * with 0 and null.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class TextBindingBase extends v0.g_2 {
    public final AppCompatTextView textView;

    public TextBindingBase(View view, AppCompatTextView textView) {
        super(view, 0, null);
        this.textView = textView;
    }
}
