package app.ui;

import android.app.Activity;
import android.widget.TextView;

/**
 * The constructor only stores the text view, activity and kind.
 */
public final class RatingChangeListener implements com.willy.ratingbar.BaseRatingBar.OnRatingChangeListener {
    public final TextView textView;
    public final Activity activity;
    public final int kind;
    public RatingChangeListener(TextView textView, Activity activity, int kind) {
        this.kind = kind;
        this.textView = textView;
        this.activity = activity;
    }

    /**
     * A rating enables OK: four or five stars lead to the store (rate_us), fewer to the feedback
     * mail (feedback); no star disables it again.
     */
    @Override
    public void onRatingChange(com.willy.ratingbar.BaseRatingBar ratingBar, float rating, boolean fromUser) {
        boolean rated = rating > 0f;
        textView.setEnabled(rated);
        textView.setClickable(rated);
        textView.setSelected(rated);
        if (rated) {
            textView.setText(activity.getString(rating >= 4f
                    ? ralnedor.restoredeleteddata.recoverdata.notifyme.R.string.rate_us
                    : ralnedor.restoredeleteddata.recoverdata.notifyme.R.string.feedback));
        }
    }

}
