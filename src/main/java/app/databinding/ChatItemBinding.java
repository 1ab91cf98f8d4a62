/*
 * Binds an inflated chat list row. A ten-slot array is built from the root using the id-to-slot
 * table, and the private constructor hands eight typed views to ChatItemBindingBase. It then sets
 * the selection icon itself, tags the root with this binding and flags a pending bind before
 * requestRebind. hasPendingBindings and unbind read and clear the flags under one lock.
 */
package app.databinding;

import android.view.View;

import binding.BaseBinding;

import ralnedor.restoredeleteddata.recoverdata.notifyme.R.ViewIds;

public final class ChatItemBinding extends ChatItemBindingBase {
  /**
   * Slots 1 to 9 for the row's child ids; slot 0 is the root, which is why the array size is 10.
   */
  public static final android.util.SparseIntArray sViewsWithIds;

  // dirty flag
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(ViewIds.v_chatItemBg, 1);
    sViewsWithIds.put(ViewIds.iv_dp_stroke, 2);
    sViewsWithIds.put(ViewIds.iv_dp, 3);
    sViewsWithIds.put(ViewIds.iv_chat_selected_icon, 4);
    sViewsWithIds.put(ViewIds.tv_noOfUnreadMessages, 5);
    sViewsWithIds.put(ViewIds.tv_userName, 6);
    sViewsWithIds.put(ViewIds.ivUnreadDotChat, 7);
    sViewsWithIds.put(ViewIds.tv_time, 8);
    sViewsWithIds.put(ViewIds.tv_lastMessage, 9);
  }

  public ChatItemBinding(View root) {
    this(root, BaseBinding.mapBindings(root, 10, sViewsWithIds));
  }
  private ChatItemBinding(android.view.View root, Object[] bindings) {
    // Order passed: slot 3 avatar, 2 stroke, 7 unread dot, 9 last message, 5 unread count, 8 time,
    // 6 user name, 1 background. The four TextViews must match the base's parameter order, because
    // a swap would still compile.
    super(root, (com.google.android.material.imageview.ShapeableImageView) bindings[3], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[7], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[6], (android.view.View) bindings[1]
      );
    // selectedIcon is not final in the base, so it is assigned here after super returns rather
    // than through the base constructor.
    this.selectedIcon = (android.widget.ImageView) bindings[4];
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
