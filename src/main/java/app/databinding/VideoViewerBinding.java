/*
 * Binds the video viewer screen. Eighteen child ids take slots 1 to 18, and a 19-slot array is
 * built from the root. The private constructor passes eleven typed views to
 * VideoViewerBindingBase, including the root from slot 0 as controllerLayout. It then clears the
 * root's plain tag, stores this binding under the dataBinding key and flags a pending bind before
 * requestRebind. hasPendingBindings and unbind read and clear that flag under the binding's lock.
 */
package app.databinding;

import android.view.View;

import binding.BaseBinding;

import ralnedor.restoredeleteddata.recoverdata.notifyme.R.ViewIds;

public final class VideoViewerBinding extends VideoViewerBindingBase {
  /**
   * Child id to slot 1 to 18; slot 0 is the root, so the array needs 19 entries.
   */
  public static final android.util.SparseIntArray sViewsWithIds;

  // dirty flag
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(ViewIds.view_snack, 1);
    sViewsWithIds.put(ViewIds.exoPlayerView, 2);
    sViewsWithIds.put(ViewIds.v_video_play, 3);
    sViewsWithIds.put(ViewIds.ll_showProgressLayout, 4);
    sViewsWithIds.put(ViewIds.tv_current, 5);
    sViewsWithIds.put(ViewIds.sb_seekbar, 6);
    sViewsWithIds.put(ViewIds.tv_total, 7);
    sViewsWithIds.put(ViewIds.v_app_bar, 8);
    sViewsWithIds.put(ViewIds.iv_btn_back, 9);
    sViewsWithIds.put(ViewIds.tv_text_title_status, 10);
    sViewsWithIds.put(ViewIds.iv_btn_download, 11);
    sViewsWithIds.put(ViewIds.iv_img_btn_share, 12);
    sViewsWithIds.put(ViewIds.iv_img_re_post, 13);
    sViewsWithIds.put(ViewIds.cv_ad_status_container, 14);
    sViewsWithIds.put(ViewIds.cl_loading_layout, 15);
    sViewsWithIds.put(ViewIds.pb_progress_bar, 16);
    sViewsWithIds.put(ViewIds.clNativeAd, 17);
    sViewsWithIds.put(ViewIds.fl_banner_ad_view_video_viewer, 18);
  }

  public VideoViewerBinding(View root) {
    this(root, BaseBinding.mapBindings(root, 19, sViewsWithIds));
  }
  private VideoViewerBinding(android.view.View root, Object[] bindings) {
    // By slot: 15 loading layout, 2 PlayerView, 18 banner FrameLayout, 0 root, 9 back, 11
    // download, 12 share, 13 repost, 10 title, 3 play, 1 snack view. The ImageViews must follow
    // the base's parameter order, because a swap still compiles.
    super(root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[15], (com.google.android.exoplayer2.ui.PlayerView) bindings[2], (android.widget.FrameLayout) bindings[18], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.ImageView) bindings[9], (android.widget.ImageView) bindings[11], (android.widget.ImageView) bindings[12], (android.widget.ImageView) bindings[13], (android.widget.TextView) bindings[10], (android.widget.ImageView) bindings[3], (android.view.View) bindings[1]
      );
    // These casts only check types; a non-null view of another class throws ClassCastException.
    androidx.constraintlayout.widget.ConstraintLayout nativeAd = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
    androidx.cardview.widget.CardView adStatusContainer = (androidx.cardview.widget.CardView) bindings[14];
    androidx.constraintlayout.widget.ConstraintLayout progressLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
    android.widget.ProgressBar progressBar = (android.widget.ProgressBar) bindings[16];
    android.widget.SeekBar seekBar = (android.widget.SeekBar) bindings[6];
    android.widget.TextView currentTime = (android.widget.TextView) bindings[5];
    android.widget.TextView totalTime = (android.widget.TextView) bindings[7];
    androidx.constraintlayout.widget.ConstraintLayout appBar = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
    // controllerLayout holds slot 0, so this clears the plain tag of the view the array records as
    // the root.
    this.controllerLayout.setTag(null);
    // Stores this binding on the root under the dataBinding key, so it can be fetched from the
    // view later.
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
