/*
 * Clickable span for the two legal links in a TextView. When clicked, it calls
 * CoroutineLauncher.setEnabled(context, false) and then hands either the policy URL or the
 * conditions URL to b_2.H. Underlining and tint come from TintedClickableSpan.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.util.Checks;
import com.google.android.play.core.appupdate.b_2;
import mh.CoroutineLauncher;

public final class LegalLinkSpan extends TintedClickableSpan {
    /**
     * Chooses the link: 0 gives the policy URL, and any other value gives the conditions URL.
     */
    public final int inObject;
    public final TextView textView;

    public LegalLinkSpan(TextView textView, int i) {
        super(textView);
        this.inObject = i;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        int i = this.inObject;
        View view2 = this.textView;
        switch (i) {
            case 0:
                Checks.checkNotNullParameter(view, "widget");
                Context context = view2.getContext();
                // The context is fetched and null-checked again before each step, so a missing
                // context skips each call on its own.
                if (context != null) {
                    CoroutineLauncher.setEnabled(context, false);
                }

                Context context2 = view2.getContext();
                if (context2 != null) {
                    b_2.H(context2, "https://legal.example/policy");
                }

                break;
            default:
                Checks.checkNotNullParameter(view, "widget");
                Context context3 = view2.getContext();
                if (context3 != null) {
                    CoroutineLauncher.setEnabled(context3, false);
                }

                Context context4 = view2.getContext();
                if (context4 != null) {
                    b_2.H(context4, "https://legal.example/conditions");

                }
        }

    }
}
