/*
 * Binds an inflated document list row. The id table assigns slots 1 to 8, and a nine-slot array is
 * built from the root. The private constructor passes the selection overlay, doc icon, three texts
 * and thumbnail to DocItemBindingBase, then tags the root with this binding and flags a pending
 * bind. hasPendingBindings reports nonzero flags, and unbind zeroes them.
 */
package app.databinding;

import android.view.View;

import binding.BaseBinding;

import ralnedor.restoredeleteddata.recoverdata.notifyme.R.ViewIds;

public final class DocItemBinding extends DocItemBindingBase {
  /**
   * Child id to slot; slot 0 is reserved for the root ConstraintLayout.
   */
  public static final android.util.SparseIntArray sViewsWithIds;

  // dirty flag
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(ViewIds.cl_imageContainer, 1);
    sViewsWithIds.put(ViewIds.iv_imageViewPdf, 2);
    sViewsWithIds.put(ViewIds.cl_deletedImage, 3);
    sViewsWithIds.put(ViewIds.iv_docIcon, 4);
    sViewsWithIds.put(ViewIds.tv_title_pdf, 5);
    sViewsWithIds.put(ViewIds.tv_size_of_doc, 6);
    sViewsWithIds.put(ViewIds.tv_time_arrived_doc, 7);
    sViewsWithIds.put(ViewIds.v_seletedViewDoc, 8);
  }

  public DocItemBinding(View root) {
    this(root, BaseBinding.mapBindings(root, 9, sViewsWithIds));
  }
  private DocItemBinding(android.view.View root, Object[] bindings) {
    // Order passed: slot 8 overlay, 4 doc icon, 6 size, 7 arrival time, 5 title, 2 thumbnail. The
    // base's parameter order must match, since the three TextViews could be swapped without a
    // compile error.
    super(root, (android.view.View) bindings[8], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[5], (com.google.android.material.imageview.ShapeableImageView) bindings[2]
      );
    // Cast only to check each container's type; a non-null view of another type throws
    // ClassCastException.
    androidx.constraintlayout.widget.ConstraintLayout deletedImageContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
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
