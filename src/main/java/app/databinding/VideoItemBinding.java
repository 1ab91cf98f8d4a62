/*
 * Binds an inflated video list row. Eight child ids take slots 1 to 8, and a nine-slot array is
 * built from the root. The private constructor passes the overlay, three texts and thumbnail to
 * VideoItemBindingBase, then tags the root with this binding and flags a pending bind.
 * hasPendingBindings reports the flags, and unbind zeroes them.
 */
package app.databinding;

import android.view.View;

import binding.BaseBinding;

import ralnedor.restoredeleteddata.recoverdata.notifyme.R.ViewIds;

public final class VideoItemBinding extends VideoItemBindingBase {
  /**
   * Child id to slot; slot 0 is the root ConstraintLayout, hence nine slots.
   */
  public static final android.util.SparseIntArray sViewsWithIds;

  // dirty flag
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(ViewIds.cl_videoContainer, 1);
    sViewsWithIds.put(ViewIds.iv_deletedVideo, 2);
    sViewsWithIds.put(ViewIds.iv_playIcon, 3);
    sViewsWithIds.put(ViewIds.clDetails, 4);
    sViewsWithIds.put(ViewIds.tv_name, 5);
    sViewsWithIds.put(ViewIds.tv_size, 6);
    sViewsWithIds.put(ViewIds.tv_time, 7);
    sViewsWithIds.put(ViewIds.v_seletedView, 8);
  }

  public VideoItemBinding(View root) {
    this(root, BaseBinding.mapBindings(root, 9, sViewsWithIds));
  }
  private VideoItemBinding(android.view.View root, Object[] bindings) {
    // Order passed: overlay slot 8, name 5, size 6, time 7, thumbnail 2, matching
    // VideoItemBindingBase's parameters; swapping the TextViews would compile but put text in the
    // wrong view.
    super(root, (android.view.View) bindings[8], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (com.google.android.material.imageview.ShapeableImageView) bindings[2]
      );
    // Cast only to check each view's type; a non-null view of another class throws
    // ClassCastException.
    androidx.constraintlayout.widget.ConstraintLayout details = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
    androidx.constraintlayout.widget.ConstraintLayout videoContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    android.widget.ImageView playIcon = (android.widget.ImageView) bindings[3];
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
