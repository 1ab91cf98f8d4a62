/*
 * Base class for clickable text spans: each one is drawn underlined, with no background fill and
 * in the app's colorPrimary. The colour is looked up from the TextView's context each time the
 * span is drawn. Subclasses supply onClick.
 */
package app.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import app.util.Checks;
import androidx.core.content.ContextCompat;
import ralnedor.restoredeleteddata.recoverdata.notifyme.R;

public abstract class TintedClickableSpan extends ClickableSpan {
    public final TextView textView;

    public TintedClickableSpan(TextView textView) {

        this.textView = textView;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Checks.checkNotNullParameter(textPaint, "textPaint");
        textPaint.setUnderlineText(true);
        // A bgColor of 0 means no background is painted behind the link text.
        textPaint.bgColor = 0;
        textPaint.setColor(ContextCompat.getColor(this.textView.getContext(), R.color.colorPrimary));
    }
}
