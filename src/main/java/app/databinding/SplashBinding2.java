/*
 * Binds the splash screen layout. Seven child ids take slots 1 to 7, and an eight-slot array is
 * built from the root. The private constructor gives the root ConstraintLayout and the pbSplash
 * ProgressBar to SplashBindingBase, stores the loading animation in loadingView, tags the root and
 * flags a pending bind. Unlike the list-row bindings, it clears its flags in executeBindings
 * rather than in unbind.
 */
package app.databinding;

import android.view.View;

import binding.BaseBinding;

import ralnedor.restoredeleteddata.recoverdata.notifyme.R.ViewIds;

public final class SplashBinding2 extends SplashBindingBase {
  public static final android.util.SparseIntArray sViewsWithIds;

  // dirty flag
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(ViewIds.glTop, 1);
    sViewsWithIds.put(ViewIds.clTopViews, 2);
    sViewsWithIds.put(ViewIds.la_progress_bar, 3);
    sViewsWithIds.put(ViewIds.tvAppTitle, 4);
    sViewsWithIds.put(ViewIds.tvDescription, 5);
    sViewsWithIds.put(ViewIds.pbSplash, 6);
    sViewsWithIds.put(ViewIds.pbSplash_loading, 7);
  }

  public SplashBinding2(View root) {
    this(root, BaseBinding.mapBindings(root, 8, sViewsWithIds));
  }
  private SplashBinding2(android.view.View root, Object[] bindings) {
    // Slot 0 becomes rootLayout, so rootLayout is the view whose plain tag is cleared below.
    super(root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.ProgressBar) bindings[6]
      );
    androidx.constraintlayout.widget.ConstraintLayout topViews = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
    androidx.constraintlayout.widget.Guideline topGuideline = (androidx.constraintlayout.widget.Guideline) bindings[1];
    // Cast only to check the Lottie view's type; a non-null view of another class throws
    // ClassCastException.
    com.airbnb.lottie.LottieAnimationView progressAnimation = (com.airbnb.lottie.LottieAnimationView) bindings[3];
    com.airbnb.lottie.LottieAnimationView loadingAnimation = (com.airbnb.lottie.LottieAnimationView) bindings[7];
    android.widget.TextView appTitle = (android.widget.TextView) bindings[4];
    android.widget.TextView description = (android.widget.TextView) bindings[5];
    // loadingView is set here because the base constructor does not take it; it stays null if slot
    // 7 is empty.
    this.loadingView = loadingAnimation;
    this.rootLayout.setTag(null);
    root.setTag(ViewIds.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}
