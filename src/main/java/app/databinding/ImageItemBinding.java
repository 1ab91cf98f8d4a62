/*
 * Binds an inflated image list row. Six child ids take slots 1 to 6 of a seven-slot array built
 * from the root. The image, three texts and selection overlay go to ShapeableItemBaseBinding. The
 * root is then tagged with this binding and flagged for a pending bind, which hasPendingBindings
 * reports and unbind clears.
 */
package app.databinding;

import android.view.View;

import binding.BaseBinding;

import ralnedor.restoredeleteddata.recoverdata.notifyme.R.ViewIds;

public final class ImageItemBinding extends ShapeableItemBaseBinding {
  public static final android.util.SparseIntArray sViewsWithIds;

  // dirty flag
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(ViewIds.cl_imageContainer, 1);
    sViewsWithIds.put(ViewIds.iv_deletedImage, 2);
    sViewsWithIds.put(ViewIds.tv_name, 3);
    sViewsWithIds.put(ViewIds.tv_size, 4);
    sViewsWithIds.put(ViewIds.tv_time, 5);
    sViewsWithIds.put(ViewIds.v_seletedView, 6);
  }

  public ImageItemBinding(View root) {
    this(root, BaseBinding.mapBindings(root, 7, sViewsWithIds));
  }
  private ImageItemBinding(android.view.View root, Object[] bindings) {
    // Slots 2 to 6 go up in order: image, name, size, time, overlay. The three TextViews must
    // match the base's parameter order, because the compiler cannot tell them apart.
    super(root, (com.google.android.material.imageview.ShapeableImageView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.view.View) bindings[6]
      );
    // Cast only to check the container's type; a non-null view of another class throws
    // ClassCastException.
    androidx.constraintlayout.widget.ConstraintLayout imageContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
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
