/*
 * Clickable text span bound to a TextView. It paints its text in the colorPrimary colour. On click
 * it clears a flag through CoroutineLauncher.setFlag and passes the view's context and a fixed
 * address to b_2.H. Both branches of each method run the same steps and differ only in the address
 * passed on click.
 */
package app.ui;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import app.util.Checks;
import androidx.core.content.ContextCompat;
import coroutines.CoroutineLauncher;

import ralnedor.restoredeleteddata.recoverdata.notifyme.R;

// Kind 0 opens the privacy policy, any other kind the terms page.
public final class LinkSpan extends ClickableSpan {
    public final int kind;
    /**
     * Supplies the context for both the colour lookup and the click action; it is read at each
     * call rather than stored.
     */
    public final TextView textView;

    public LinkSpan(TextView textView, int kind) {
        this.kind = kind;
        this.textView = textView;
    }

    /**
     * The ClickableSpan default is not called, so this span sets no underline and only changes the
     * colour.
     */
    @Override
    public final void updateDrawState(TextPaint ds) {
        int i = kind;
        TextView processor = textView;
        switch (i) {
            case 0: {
                Checks.checkNotNullParameter(ds, "textPaint");
                ds.setColor(ContextCompat.getColor(processor.getContext(), R.color.colorPrimary));
                break;
            }

            default: {
                Checks.checkNotNullParameter(ds, "textPaint");
                ds.setColor(ContextCompat.getColor(processor.getContext(), R.color.colorPrimary));
                break;
            }
        }
    }

    @Override
    public final void onClick(View view) {
        int i = kind;
        TextView processor = textView;
        switch (i) {
            case 0: {
                Checks.checkNotNullParameter(view, "widget");
                Context context = processor.getContext();
                // A missing context only skips the flag; the next lines check the context again
                // before use.
                if (context != null) {
                    CoroutineLauncher.setFlag(context, false);
                }
                Context context2 = processor.getContext();
                Checks.checkNotNullExpressionValue(context2, "getContext(...)");
                com.google.android.play.core.appupdate.b_2.H(context2, "https://docs.example/policy");
                break;
            }

            default: {
                Checks.checkNotNullParameter(view, "widget");
                Context context = processor.getContext();
                if (context != null) {
                    CoroutineLauncher.setFlag(context, false);
                }
                Context context2 = processor.getContext();
                Checks.checkNotNullExpressionValue(context2, "getContext(...)");
                com.google.android.play.core.appupdate.b_2.H(context2, "https://docs.example/conditions");
                break;
            }
        }
    }

}
