package androidx.swiperefreshlayout.widget;

import android.view.View;
import android.view.animation.Animation;

/**
 * The app's animation listener for a view; kind 2 (the manage-apps tutorial card sliding in): the
 * view becomes visible as the animation starts.
 */
public final class e_2 implements Animation.AnimationListener {
    public final View view;
    public final int kind;

    public e_2(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
