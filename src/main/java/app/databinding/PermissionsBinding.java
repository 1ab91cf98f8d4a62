/*
 * Binds a screen layout. A static table gives 34 view IDs slot numbers 1 to 34, and the public
 * constructor passes the root, the count 35 and that table to g_2.z. The private constructor casts
 * thirteen of the returned slots into FragmentChatBinding's constructor, clears slot 0's plain
 * tag, tags the root with this binding, sets the dirty flag to 1 and calls A(). The p() and u()
 * overrides clear and test that flag under this object's lock.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ralnedor.restoredeleteddata.recoverdata.notifyme.R;
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.LockableViewPagerRecyclerView;
import v0.g_2;

public final class PermissionsBinding extends FragmentChatBinding {

    public static final android.util.SparseIntArray viewsWithIds;
    static {
        android.util.SparseIntArray views = new android.util.SparseIntArray();
        views.put(R.id.rvSelectedApps, 1);
        views.put(R.id.v_divider, 2);
        views.put(R.id.clNativeAd, 3);
        views.put(R.id.nativeAdContainerMain, 4);
        views.put(R.id.restart_service_layout, 5);
        views.put(R.id.premiumIcon, 6);
        views.put(R.id.premiumText, 7);
        views.put(R.id.premiumDescription, 8);
        views.put(R.id.arrowPremiumIcon, 9);
        views.put(R.id.recView, 10);
        views.put(R.id.how_to_layout, 11);
        views.put(R.id.no_status_available, 12);
        views.put(R.id.iv_no_media, 13);
        views.put(R.id.tv_no_media, 14);
        views.put(R.id.how_btn, 15);
        views.put(R.id.allow_notification_layout, 16);
        views.put(R.id.guideline3, 17);
        views.put(R.id.imageViewNotification, 18);
        views.put(R.id.tvNotificationReader, 19);
        views.put(R.id.textView2, 20);
        views.put(R.id.permissionBtn, 21);
        views.put(R.id.allow_autostart_layout, 22);
        views.put(R.id.guideline33, 23);
        views.put(R.id.imageViewNotificationAutoStart, 24);
        views.put(R.id.tvAutoStart, 25);
        views.put(R.id.textView22, 26);
        views.put(R.id.permissionBtnAutoStart, 27);
        views.put(R.id.loading_layout, 28);
        views.put(R.id.progress_bar, 29);
        views.put(R.id.rlManageApps, 30);
        views.put(R.id.clAppInfo, 31);
        views.put(R.id.iv_info, 32);
        views.put(R.id.tvInfo, 33);
        views.put(R.id.iv_right_arrow, 34);
        viewsWithIds = views;
    }

    /**
     * Starts at -1; the constructor sets it to 1 and p() to 0, so u() is false only after p().
     */
    public long mDirtyFlags = -1L;

    public PermissionsBinding(View root) {
        // 35 is one above 34, the highest slot in viewsWithIds.
        this(root, g_2.z(root, 35, viewsWithIds));
    }

    /**
     * Arguments match by position only, so two of the same type can be swapped without a compile
     * error. Slot 21 (permissionBtn) must precede slot 27 (permissionBtnAutoStart), and slot 22
     * (allow_autostart_layout) must precede slot 16 (allow_notification_layout). Slot 15 (how_btn)
     * and slot 2 (v_divider) are passed as plain View.
     */
    private PermissionsBinding(View root, Object[] bindings) {
        super(root,
                (ConstraintLayout) bindings[22],
                (ConstraintLayout) bindings[16],
                (ConstraintLayout) bindings[31],
                (View) bindings[15],
                (ConstraintLayout) bindings[11],
                (FrameLayout) bindings[4],
                (Button) bindings[21],
                (Button) bindings[27],
                (RecyclerView) bindings[10],
                (ConstraintLayout) bindings[5],
                (RelativeLayout) bindings[30],
                (LockableViewPagerRecyclerView) bindings[1],
                (View) bindings[2]);


        ConstraintLayout cl_item = (ConstraintLayout) bindings[0];
        cl_item.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        A();
    }

    @Override
    public final void p() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean u() {
        synchronized(this) {
            return (mDirtyFlags != 0);
        }
    }


}
