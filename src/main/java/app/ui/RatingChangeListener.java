package app.ui;

import android.app.Activity;
import android.widget.TextView;

/**
 * The constructor only stores the text view, activity and kind.
 */
public final class RatingChangeListener implements com.willy.ratingbar.a_2 {
    public final TextView textView;
    public final Activity activity;
    public final int kind;
    public RatingChangeListener(TextView textView, Activity activity, int kind) {
        this.kind = kind;
        this.textView = textView;
        this.activity = activity;
    }

}
