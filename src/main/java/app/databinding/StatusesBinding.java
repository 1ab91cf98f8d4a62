/*
 * Binds the statuses screen. 31 view ids take slots 1 to 31, DataBindingBase.mapBindings is asked
 * for a 32-entry array, and the private constructor casts 22 of those views into the order
 * SavedStatusBinding's constructor expects. It then tags the root with this binding and raises the
 * dirty flag before requestRebind. mDirtyFlags, guarded by the object's lock, is set by the
 * constructor and invalidateAll and read by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.radiobutton.MaterialRadioButton;

import binding.DataBindingBase;
import ralnedor.restoredeleteddata.recoverdata.notifyme.R;

public final class StatusesBinding extends SavedStatusBinding {

    // view ids of the layout and their slots in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 31 without gaps, matching the count of 32 passed in the public
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.cl_toolbar_layout, 1);
        sViewsWithIds.put(R.ViewIds.cl_toolbar_selection_layout, 2);
        sViewsWithIds.put(R.ViewIds.iv_back_img, 3);
        sViewsWithIds.put(R.ViewIds.tv_toolbar_selection_title_txt, 4);
        sViewsWithIds.put(R.ViewIds.iv_toolbar_select_all_img, 5);
        sViewsWithIds.put(R.ViewIds.iv_toolbar_select_download_img, 6);
        sViewsWithIds.put(R.ViewIds.iv_toolbar_select_share_img, 7);
        sViewsWithIds.put(R.ViewIds.iv_toolbar_select_repost_img, 8);
        sViewsWithIds.put(R.ViewIds.clMainToolbar, 9);
        sViewsWithIds.put(R.ViewIds.ivBackPress, 10);
        sViewsWithIds.put(R.ViewIds.tvSavedStatus, 11);
        sViewsWithIds.put(R.ViewIds.ivSavedStatusMenu, 12);
        sViewsWithIds.put(R.ViewIds.sv_chip, 13);
        sViewsWithIds.put(R.ViewIds.chipGroup, 14);
        sViewsWithIds.put(R.ViewIds.rb_all_statuses, 15);
        sViewsWithIds.put(R.ViewIds.rb_images_statuses, 16);
        sViewsWithIds.put(R.ViewIds.rb_videos_statuses, 17);
        sViewsWithIds.put(R.ViewIds.rb_audio_statuses, 18);
        sViewsWithIds.put(R.ViewIds.clAdContainer, 19);
        sViewsWithIds.put(R.ViewIds.nativeAdContainerImages, 20);
        sViewsWithIds.put(R.ViewIds.nativeAdContainerAll, 21);
        sViewsWithIds.put(R.ViewIds.nativeAdContainerVideos, 22);
        sViewsWithIds.put(R.ViewIds.nativeAdContainerAudios, 23);
        sViewsWithIds.put(R.ViewIds.srStatuses, 24);
        sViewsWithIds.put(R.ViewIds.rv_live_statuses, 25);
        sViewsWithIds.put(R.ViewIds.cl_loading_layout, 26);
        sViewsWithIds.put(R.ViewIds.la_progress_bar, 27);
        sViewsWithIds.put(R.ViewIds.no_status_available, 28);
        sViewsWithIds.put(R.ViewIds.iv_no_media, 29);
        sViewsWithIds.put(R.ViewIds.tv_no_media, 30);
        sViewsWithIds.put(R.ViewIds.view_snack, 31);
    }

    /**
     * The superclass constructor runs before this initializer, so the flag is 0 during it, then
     * -1, then 1 in the constructor body.
     */
    public long mDirtyFlags = -1L;

    public StatusesBinding(View rootView) {
        this(rootView, DataBindingBase.mapBindings(rootView, 32, sViewsWithIds));
    }

    private StatusesBinding(View rootView, Object[] bindings) {
        // Arguments follow the base class's parameter order, not slot order. The radio buttons go
        // in as slots 15, 18, 16, 17 and the ad frames as 21, 23, 20, 22, so rb_audio_statuses
        // (slot 18) is the second radio button passed. Each cast must also match the layout's view
        // type, or building the binding throws ClassCastException.
        super(rootView,
                (RadioGroup) bindings[14],
                (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[10],
                (ImageView) bindings[5],
                (ImageView) bindings[6],
                (ImageView) bindings[8],
                (ImageView) bindings[7],
                (FrameLayout) bindings[21],
                (FrameLayout) bindings[23],
                (FrameLayout) bindings[20],
                (FrameLayout) bindings[22],
                (ConstraintLayout) bindings[28],
                (MaterialRadioButton) bindings[15],
                (MaterialRadioButton) bindings[18],
                (MaterialRadioButton) bindings[16],
                (MaterialRadioButton) bindings[17],
                (RecyclerView) bindings[25],
                (SwipeRefreshLayout) bindings[24],
                (TextView) bindings[4],
                (View) bindings[31]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        // The root gets this binding under a keyed tag, so getTag(R.ViewIds.dataBinding) on it
        // returns the binding.
        rootView.setTag(R.ViewIds.dataBinding, this);

        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final void invalidateAll() {
        // The flag is assigned exactly 0x1 rather than having a bit added, so any other bits set
        // earlier are dropped.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means pending: 0x1 after construction or invalidateAll gives true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
