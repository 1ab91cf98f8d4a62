/*
 * Binds a screen of saved statuses. A 23-entry ID table assigns slots 1 to 23, the public
 * constructor asks g_2.z for 24 slots, and the private constructor passes sixteen of them to
 * MainBindingBase. It then tags the root with this binding, sets the dirty flag to 1 and calls
 * A(). The p() and u() overrides clear and test that flag under this object's lock.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.radiobutton.MaterialRadioButton;

import ralnedor.restoredeleteddata.recoverdata.notifyme.R;
import v0.g_2;

public final class SavedStatusesBinding extends MainBindingBase {
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        android.util.SparseIntArray views = new android.util.SparseIntArray();
        views.put(R.id.cl_saved_statuses, 1);
        views.put(R.id.iv_saved_statuses, 2);
        views.put(R.id.tv_saved_status_title, 3);
        views.put(R.id.tv_saved_status_count, 4);
        views.put(R.id.iv_arrow_next, 5);
        views.put(R.id.v_divider, 6);
        views.put(R.id.sv_chip, 7);
        views.put(R.id.chipGroup, 8);
        views.put(R.id.rb_all_statuses, 9);
        views.put(R.id.rb_images_statuses, 10);
        views.put(R.id.rb_videos_statuses, 11);
        views.put(R.id.rb_audio_statuses, 12);
        views.put(R.id.appBarLayout, 13);
        views.put(R.id.nativeAdContainerImages, 14);
        views.put(R.id.nativeAdContainerAll, 15);
        views.put(R.id.nativeAdContainerVideos, 16);
        views.put(R.id.nativeAdContainerAudios, 17);
        views.put(R.id.glNoMedia, 18);
        views.put(R.id.no_status_available, 19);
        views.put(R.id.iv_no_media, 20);
        views.put(R.id.tv_no_media, 21);
        views.put(R.id.srStatuses, 22);
        views.put(R.id.rv_live_statuses, 23);
        viewsWithIds = views;
    }
    /**
     * Starts at -1; the constructor sets it to 1 and p() to 0, so u() is false only after p().
     */
    public long mDirtyFlags = -1L;

    public SavedStatusesBinding(View root) {
        this(root, g_2.z(root, 24, viewsWithIds));
    }

    private SavedStatusesBinding(View root, Object[] bindings) {
        // The four FrameLayouts go as All (15), Audios (17), Images (14), Videos (16), and the
        // four radio buttons as all (9), audio (12), images (10), videos (11). Slot numbers are
        // not in ascending order here, so check each against its ID when reordering.
        super(root,
                (RadioGroup) bindings[8],
                (ConstraintLayout) bindings[1],
                (Guideline) bindings[18],
                (FrameLayout) bindings[15],
                (FrameLayout) bindings[17],
                (FrameLayout) bindings[14],
                (FrameLayout) bindings[16],
                (ConstraintLayout) bindings[19],
                (MaterialRadioButton) bindings[9],
                (MaterialRadioButton) bindings[12],
                (MaterialRadioButton) bindings[10],
                (MaterialRadioButton) bindings[11],
                (RecyclerView) bindings[23],
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[22],
                (TextView) bindings[4],
                (View) bindings[6]);


        // cl_saved_statuses is slot 1, not slot 0; slot 0 has no table entry and only has its
        // plain tag cleared here.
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
