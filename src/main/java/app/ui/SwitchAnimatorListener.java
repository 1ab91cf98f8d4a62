/*
 * Animator listener with two behaviours chosen by mode. In modes 0 and 1, the end of the animation
 * hides a LottieAnimationView and shows a ScaleRatingBar. Mode 2, set only by the first
 * constructor, moves state on a d_2 and c_2 pair at each start and repeat. The first constructor
 * stores the c_2 in anim and the d_2 in text, and the second stores the Lottie view in anim and
 * the rating bar in text.
 */
package app.ui;

import android.animation.Animator;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.willy.ratingbar.ScaleRatingBar;

import app.util.Checks;

public final class SwitchAnimatorListener implements Animator.AnimatorListener {
    /**
     * These fields are typed Object because each mode casts them to different types.
     */
    public final Object anim;
    public final Object text;
    public final int mode;


    public SwitchAnimatorListener(androidx.swiperefreshlayout.widget.d_2 drawable, androidx.swiperefreshlayout.widget.c_2 ring) {
        // Mode 2 falls to the default branch of every switch below.
        this.mode = 2;
        this.text = drawable;
        this.anim = ring;
    }

    public SwitchAnimatorListener(int mode, LottieAnimationView anim, ScaleRatingBar text) {
        this.mode = mode;
        this.anim = anim;
        this.text = text;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        switch (this.mode) {
            case 0:
                Checks.checkNotNullParameter(animation, "p0");
                break;
            case 1:
                Checks.checkNotNullParameter(animation, "p0");
                break;
            // Mode 2 does nothing on cancel.
            default:

        }


    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        switch (this.mode) {
            case 0:
                Checks.checkNotNullParameter(animation, "p0");
                break;
            case 1:
                Checks.checkNotNullParameter(animation, "p0");
                break;
            default:
                androidx.swiperefreshlayout.widget.d_2 drawable = (androidx.swiperefreshlayout.widget.d_2) this.text;
                androidx.swiperefreshlayout.widget.c_2 ring = (androidx.swiperefreshlayout.widget.c_2) this.anim;
                drawable.a(1.0f, ring, true);
                // Copies ring.e, f and g into k, l and m before the index moves on.
                ring.k = ring.e;
                ring.l = ring.f;
                ring.m = ring.g;
                // Moves j forward by one, wrapping with the modulo; for example, j = 3 with
                // i.length = 4 becomes 0.
                ring.a((ring.j + 1) % ring.i.length);
                // When drawable.h is set, it is cleared and the animator is restarted with a 1332
                // ms duration. Otherwise drawable.g goes up by one per repeat.
                if (drawable.h) {
                    drawable.h = false;
                    animation.cancel();
                    animation.setDuration(1332L);
                    animation.start();
                    if (ring.n) {
                        ring.n = false;
                    }
                } else {
                    drawable.g += 1.0f;
                }
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (this.mode) {
            case 0:
                Checks.checkNotNullParameter(animation, "p0");
                break;
            case 1:
                Checks.checkNotNullParameter(animation, "p0");
                break;
            default:
                androidx.swiperefreshlayout.widget.d_2 drawable = (androidx.swiperefreshlayout.widget.d_2) this.text;
                // Resets the count that repeats add to.
                drawable.g = 0.0f;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        int mode = this.mode;
        Object secondary = this.text;
        Object primary = this.anim;
        switch (mode) {
            // Modes 0 and 1 act the same; mode 2 does nothing on end.
            case 0:
                Checks.checkNotNullParameter(animation, "p0");
                ((LottieAnimationView) primary).setVisibility(View.GONE);
                ((ScaleRatingBar) secondary).setVisibility(View.VISIBLE);

                break;
            case 1:
                Checks.checkNotNullParameter(animation, "p0");
                ((LottieAnimationView) primary).setVisibility(View.GONE);
                ((ScaleRatingBar) secondary).setVisibility(View.VISIBLE);

                break;
            default:

        }
    }
}
