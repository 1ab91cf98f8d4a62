/*
 * Handles the OK button of the exit rating dialog. If the rating was already saved, it only closes
 * the dialog. Otherwise it marks the app as rated, closes the dialog, logs an analytics event and
 * acts on the button text: feedback goes to b_2.S, rate_us opens the store listing, and either one
 * resets the stars to zero.
 */
package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.willy.ratingbar.ScaleRatingBar;

import analytics.AnalyticsLogger;
import app.util.Checks;
import coroutines.CoroutineLauncher;
import lf.PreferenceStore;

import ralnedor.restoredeleteddata.recoverdata.notifyme.R;

public final class RatingDialogClickListener implements View.OnClickListener {
    public final Activity activity;
    public final boolean ratingSaved;
    public final AlertDialog builder;
    public final TextView titleView;
    public final ScaleRatingBar ratingBar;

    public RatingDialogClickListener(Activity activity, boolean ratingSaved, AlertDialog builder, TextView titleView, ScaleRatingBar ratingBar) {
        this.activity = activity;
        this.ratingSaved = ratingSaved;
        this.builder = builder;
        this.titleView = titleView;
        this.ratingBar = ratingBar;
    }

    @Override
    public final void onClick(View view) {
        Activity $this_exitBottomSheetDialog = activity;
        Checks.checkNotNullParameter($this_exitBottomSheetDialog, "$this_exitBottomSheetDialog");
        AppCompatDialog $builder = builder;
        Checks.checkNotNullParameter($builder, "$builder");
        com.willy.ratingbar.BaseRatingBar $ratingBar = ratingBar;
        Checks.checkNotNullParameter($ratingBar, "$ratingBar");

        // The flag is cleared through CoroutineLauncher.setFlag on both paths, before ratingSaved
        // is checked.
        CoroutineLauncher.setFlag($this_exitBottomSheetDialog, false);
        if (!ratingSaved) {

            // is_rated_app is written before the text is checked, so it becomes true even when the
            // text matches neither string.
            PreferenceStore.get($this_exitBottomSheetDialog).putBoolean("is_rated_app", true);
            $builder.dismiss();
            AnalyticsLogger.logEvent($this_exitBottomSheetDialog, "rating_done_from_exit");

            TextView textView = titleView;
            // Compares the button text with the current localized strings, so a text that matches
            // neither leaves the rating untouched.
            if (textView.getText().equals($this_exitBottomSheetDialog.getString(R.string.feedback))) {

                com.google.android.play.core.appupdate.b_2.S($this_exitBottomSheetDialog);
                $ratingBar.setRating(0f);

            } else if (textView.getText().equals($this_exitBottomSheetDialog.getString(R.string.rate_us))) {

                String packageName = $this_exitBottomSheetDialog.getPackageName();

                try {
                    // The store app is tried first; if no app handles the market URI, the same
                    // listing opens as a web page.
                    $this_exitBottomSheetDialog.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException unused) {
                    $this_exitBottomSheetDialog.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
                $ratingBar.setRating(0f);

            }
        } else {
            $builder.dismiss();
        }
    }

}
