/*
 * Binds the status viewer screen. Thirteen child ids take slots 1 to 13, and a 14-slot array is
 * built from the root. The private constructor passes ten typed views to ViewPagerBindingBase,
 * then clears the plain tag of the base's root field, tags the root parameter with this binding
 * and flags a pending bind. hasPendingBindings and unbind read and clear the flag under one lock.
 */
package app.databinding;

import android.view.View;

import binding.BaseBinding;

import ralnedor.restoredeleteddata.recoverdata.notifyme.R.ViewIds;

public final class ViewPagerBinding extends ViewPagerBindingBase {
  /**
   * Child id to slot; slot 0 stays for the root ConstraintLayout.
   */
  public static final android.util.SparseIntArray sViewsWithIds;

  // dirty flag
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(ViewIds.view_snack, 1);
    sViewsWithIds.put(ViewIds.vp_view_pager, 2);
    sViewsWithIds.put(ViewIds.v_app_bar, 3);
    sViewsWithIds.put(ViewIds.iv_btn_back, 4);
    sViewsWithIds.put(ViewIds.tv_text_title_status, 5);
    sViewsWithIds.put(ViewIds.iv_btn_download, 6);
    sViewsWithIds.put(ViewIds.iv_img_btn_share, 7);
    sViewsWithIds.put(ViewIds.iv_img_re_post, 8);
    sViewsWithIds.put(ViewIds.ad_status_container, 9);
    sViewsWithIds.put(ViewIds.loading_layout, 10);
    sViewsWithIds.put(ViewIds.progress_bar, 11);
    sViewsWithIds.put(ViewIds.clNativeAd, 12);
    sViewsWithIds.put(ViewIds.banner_ad_view, 13);
  }

  public ViewPagerBinding(View root) {
    this(root, BaseBinding.mapBindings(root, 14, sViewsWithIds));
  }
  private ViewPagerBinding(android.view.View root, Object[] bindings) {
    // By slot: 13 banner FrameLayout, 0 root, 4 back, 6 download, 7 share, 8 repost, 10 loading
    // layout, 5 title, 1 snack view, 2 ViewPager2. The base's adStatusContainer therefore receives
    // banner_ad_view, not the ad_status_container CardView.
    super(root, (android.widget.FrameLayout) bindings[13], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[10], (android.widget.TextView) bindings[5], (android.view.View) bindings[1], (androidx.viewpager2.widget.ViewPager2) bindings[2]
      );
    // Cast only to check types; slot 9 must be a CardView or null, or ClassCastException is
    // thrown.
    androidx.cardview.widget.CardView statusContainer = (androidx.cardview.widget.CardView) bindings[9];
    androidx.constraintlayout.widget.ConstraintLayout nativeAd = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
    android.widget.ProgressBar progressBar = (android.widget.ProgressBar) bindings[11];
    androidx.constraintlayout.widget.ConstraintLayout appBar = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
    // this.root is the base's field holding slot 0, distinct from the parameter root, which takes
    // the keyed tag on the next line.
    this.root.setTag(null);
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
  public final void unbind() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}
