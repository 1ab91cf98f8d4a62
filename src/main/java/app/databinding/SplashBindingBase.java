/*
 * Keeps the splash root layout and progress bar as final fields set once by the constructor.
 * loadingView is left open for the subclass to assign afterwards.
 */
package app.databinding;

import android.view.View;

import binding.BaseBinding;

public abstract class SplashBindingBase extends BaseBinding {
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public final android.widget.ProgressBar progressBar;
  /** The loading animation (pbSplash_loading), hidden once the splash ad shows. */
  public com.airbnb.lottie.LottieAnimationView loadingView;

  public SplashBindingBase(View containerView,
                              androidx.constraintlayout.widget.ConstraintLayout rootLayout,
                              android.widget.ProgressBar progressBar) {
    // Hands the root to BaseBinding together with 0 and null.
    super(containerView, 0, null);
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
  }
}
