/*
 * Lets a seek bar drive a star rating. Each progress change maps the slider position to a whole
 * number of stars, hides the animation view and shows the rating bar. Only progress changes are
 * handled: start and stop tracking do nothing, and both kinds behave the same.
 */
package app.ui;

import android.widget.SeekBar;

import com.airbnb.lottie.LottieAnimationView;
import com.willy.ratingbar.ScaleRatingBar;

import app.util.Checks;

public final class RatingSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ScaleRatingBar ratingBar;
    public final LottieAnimationView animationView;
    public final int kind;

    public RatingSeekBarListener(int kind, LottieAnimationView animationView, ScaleRatingBar ratingBar) {
        this.kind = kind;
        this.ratingBar = ratingBar;
        this.animationView = animationView;
    }


    @Override
    public final void onStopTrackingTouch(SeekBar it) {
    }


    @Override
    public final void onStartTrackingTouch(SeekBar it) {
    }


    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        LottieAnimationView $animationView = animationView;
        ScaleRatingBar $ratingBar = ratingBar;

        switch (kind) {
            case 0: {
                Checks.checkNotNullParameter(seekBar, "seekBar");
                // Progress is scaled to the star count and rounded with rint, which rounds halves
                // to even. With max 100 and 5 stars, progress 62 gives 3.1, so 3 stars, and
                // progress 50 gives 2.5, so 2 stars.
                $ratingBar.setRating((float) Math.rint(((float) progress) / seekBar.getMax() * $ratingBar.getNumStars()));
                $animationView.cancelAnimation();
                // 8 is View.GONE and 0 is View.VISIBLE.
                $animationView.setVisibility(8);
                $ratingBar.setVisibility(0);
                break;
            }

            default: {
                Checks.checkNotNullParameter(seekBar, "seekBar");
                $ratingBar.setRating((float) Math.rint(((float) progress) / seekBar.getMax() * $ratingBar.getNumStars()));
                $animationView.cancelAnimation();
                $animationView.setVisibility(8);
                $ratingBar.setVisibility(0);
                break;
            }
        }
    }
}
