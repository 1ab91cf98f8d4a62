/*
 * Animation listener that hides two views once an animation finishes. On end it makes the held
 * layout invisible and removes the activity's included layout root from the layout; start and
 * repeat do nothing.
 */
package app.actions2;

import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;

import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.AppsActivity;

public final class HideLayoutAnimationListener implements Animation.AnimationListener {
    public final ConstraintLayout layout;
    public final AppsActivity activity;

    public HideLayoutAnimationListener(ConstraintLayout constraintLayout, AppsActivity appsActivity) {
        this.layout = constraintLayout;
        this.activity = appsActivity;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Visibility 4 is View.INVISIBLE and 8 is View.GONE, so this layout keeps its space while
        // the included layout collapses and frees its space.
        this.layout.setVisibility(4);
        ConstraintLayout constraintLayout = (ConstraintLayout) this.activity.getBinding().includedLayout.root;
        constraintLayout.setVisibility(8);
    }
}
