/*
 * Keeps PulsatorLayout.isStarted in step with an animator. The flag is true from start until the
 * animation is cancelled or ends; repeats leave it unchanged.
 */
package app.ui;

import android.animation.Animator;

import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.PulsatorLayout;

public final class PulsatorAnimatorListener implements Animator.AnimatorListener {

    public final PulsatorLayout pulsator;

    public PulsatorAnimatorListener(PulsatorLayout p) {
        this.pulsator = p;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Cancel and end both clear the flag, so it ends up false however the animation stops.
        this.pulsator.isStarted = false;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.pulsator.isStarted = false;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.pulsator.isStarted = true;
    }
}
