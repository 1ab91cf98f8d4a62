/*
 * Binds an inflated audio list row. A static table gives twelve child view ids their slot numbers,
 * and the public constructor gets a 13-slot array from BaseBinding.mapBindings. The private
 * constructor casts the slots, passes slot 12 up to AudioItemBindingBase, tags the root with this
 * binding and flags it dirty before requestRebind. hasPendingBindings and unbind then read and
 * clear the flags under the binding's own lock.
 */
package app.databinding;

import android.view.View;

import binding.BaseBinding;

import ralnedor.restoredeleteddata.recoverdata.notifyme.R.ViewIds;

public final class AudioItemBinding extends AudioItemBindingBase {
  /**
   * Maps each child view id to its slot in the bindings array; slot 0 is left for the root layout,
   * so the values run from 1 to 12.
   */
  public static final android.util.SparseIntArray sViewsWithIds;

  // dirty flag
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(ViewIds.imageContainer, 1);
    sViewsWithIds.put(ViewIds.deletedImage, 2);
    sViewsWithIds.put(ViewIds.musicIcon, 3);
    sViewsWithIds.put(ViewIds.nameOfAudio, 4);
    sViewsWithIds.put(ViewIds.cl_seekbar, 5);
    sViewsWithIds.put(ViewIds.sbProgress, 6);
    sViewsWithIds.put(ViewIds.total_time, 7);
    sViewsWithIds.put(ViewIds.iv_play_pause, 8);
    sViewsWithIds.put(ViewIds.clDetails, 9);
    sViewsWithIds.put(ViewIds.tv_size_of_audio, 10);
    sViewsWithIds.put(ViewIds.tv_time_arrived, 11);
    sViewsWithIds.put(ViewIds.v_seletedViewAudio, 12);
  }

  public AudioItemBinding(View root) {
    // The private constructor reads up to bindings[12], so this size must stay at least one more
    // than the highest slot in sViewsWithIds.
    this(root, BaseBinding.mapBindings(root, 13, sViewsWithIds));
  }
  private AudioItemBinding(android.view.View root, Object[] bindings) {
    // Only the selection overlay in slot 12 (v_seletedViewAudio) is kept, as the base class's
    // containerView field.
    super(root, (android.view.View) bindings[12]
      );
    // These casts check each slot's widget type: a non-null view of another type throws
    // ClassCastException while the binding is built.
    androidx.constraintlayout.widget.ConstraintLayout details = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
    androidx.constraintlayout.widget.ConstraintLayout seekbarContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
    androidx.constraintlayout.widget.ConstraintLayout deletedImage = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
    androidx.constraintlayout.widget.ConstraintLayout imageContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    android.widget.ImageView playPause = (android.widget.ImageView) bindings[8];
    android.widget.ImageView musicIcon = (android.widget.ImageView) bindings[3];
    android.widget.TextView audioName = (android.widget.TextView) bindings[4];
    android.widget.SeekBar progressBar = (android.widget.SeekBar) bindings[6];
    android.widget.TextView totalTime = (android.widget.TextView) bindings[7];
    android.widget.TextView audioSize = (android.widget.TextView) bindings[10];
    android.widget.TextView timeArrived = (android.widget.TextView) bindings[11];
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under the dataBinding key, so code holding only the row view
    // can get it back with getTag.
    root.setTag(ViewIds.dataBinding, this);
    synchronized(this) {
        // Set under the same lock that hasPendingBindings and unbind take, so they see the change
        // on any thread; a nonzero value means a bind is pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, so this stays true after construction until unbind resets
      // the flags to 0.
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
