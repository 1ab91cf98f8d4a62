/*
 * Finds the views of the app-selection layout by id, casts the ones the base class needs and hands
 * them to AppSelectionBaseBinding. The public constructor builds the slot array from
 * sViewsWithIds, and the private one reads fixed slots from it. It then stores this binding as a
 * keyed tag on the root and raises the dirty flag before requestRebind. mDirtyFlags is set by
 * invalidateAll and read by hasPendingBindings, both under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import binding.DataBindingBase;
import ralnedor.restoredeleteddata.recoverdata.notifyme.R;

public final class AppSelectionBinding extends AppSelectionBaseBinding {

    // view ids of the layout and their slots in the bindings array
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots run from 1 to 22 with no gaps, and slot 0 is left for the root, which is why 23
        // entries are requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.appBarLayout, 1);
        sViewsWithIds.put(R.ViewIds.tv_current_app, 2);
        sViewsWithIds.put(R.ViewIds.cl_current_app, 3);
        sViewsWithIds.put(R.ViewIds.ivAppIcon, 4);
        sViewsWithIds.put(R.ViewIds.tvAppName, 5);
        sViewsWithIds.put(R.ViewIds.tv_other_selected_apps, 6);
        sViewsWithIds.put(R.ViewIds.g_apps_type_group, 7);
        sViewsWithIds.put(R.ViewIds.cl_toolbar_layout, 8);
        sViewsWithIds.put(R.ViewIds.clMainToolbar, 9);
        sViewsWithIds.put(R.ViewIds.ivBackPress, 10);
        sViewsWithIds.put(R.ViewIds.tvManageApps, 11);
        sViewsWithIds.put(R.ViewIds.ivSearchApp, 12);
        sViewsWithIds.put(R.ViewIds.clSearchApp, 13);
        sViewsWithIds.put(R.ViewIds.ivSearchAppBack, 14);
        sViewsWithIds.put(R.ViewIds.etSearchApp, 15);
        sViewsWithIds.put(R.ViewIds.iv_search_remove_text_cross, 16);
        sViewsWithIds.put(R.ViewIds.rv_selected_apps, 17);
        sViewsWithIds.put(R.ViewIds.tv_no_search_apps, 18);
        sViewsWithIds.put(R.ViewIds.clLoadingApps, 19);
        sViewsWithIds.put(R.ViewIds.tv_loading_apps, 20);
        sViewsWithIds.put(R.ViewIds.pb_apps_loading, 21);
        sViewsWithIds.put(R.ViewIds.btnNext, 22);
    }

    /**
     * Field initializers run after the superclass constructor returns. So this reads 0 during
     * super(...), then -1 with every bit set, and becomes 1 in the constructor body. Any non-zero
     * value counts as pending.
     */
    public long mDirtyFlags = -1L;

    public AppSelectionBinding(View rootView) {
        // The count is one more than the highest slot in sViewsWithIds; keep the two in step when
        // ids are added.
        this(rootView, DataBindingBase.mapBindings(rootView, 23, sViewsWithIds));
    }

    private AppSelectionBinding(View rootView, Object[] bindings) {
        // Each cast index must match the slot registered for that id. For example,
        // R.ViewIds.etSearchApp is slot 15, so bindings[15] is cast to EditText and becomes both
        // etSearchApp and searchInput in the base.
        super(rootView,
                (AppCompatButton) bindings[22],
                (ConstraintLayout) bindings[3],
                (ConstraintLayout) bindings[19],
                (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[13],
                (EditText) bindings[15],
                (Group) bindings[7],
                (ShapeableImageView) bindings[4],
                (ImageView) bindings[10],
                (ImageView) bindings[12],
                (ImageView) bindings[14],
                (ImageView) bindings[16],
                (RecyclerView) bindings[17],
                (TextView) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[18],
                (TextView) bindings[6]);
        ((CoordinatorLayout) bindings[0]).setTag(null);

        // The binding is stored on the root under a keyed tag, so it can be fetched back from the
        // view with getTag(R.ViewIds.dataBinding).
        rootView.setTag(R.ViewIds.dataBinding, this);

        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
