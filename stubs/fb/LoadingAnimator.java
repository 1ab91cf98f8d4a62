package fb;

import android.animation.ValueAnimator;

/** Stand-in for the AdManagerX library's loading-dialog animation holder. */
public final class LoadingAnimator {
    public ValueAnimator animator;
}
