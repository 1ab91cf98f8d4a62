/*
 * Maps the document row layout's eight view ids to slots 1 to 8 and passes five of those views to
 * DocumentItemBaseBinding. It then tags the root with this binding and marks it dirty before
 * requestRebind. mDirtyFlags, read and written under the object's lock, is the only state it adds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DataBindingBase;
import ralnedor.restoredeleteddata.recoverdata.notifyme.R;

public final class DocumentItemBinding extends DocumentItemBaseBinding {

    // view ids of the layout and their slots in the bindings array
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.cl_imageContainer, 1);
        sViewsWithIds.put(R.ViewIds.cl_deletedImage, 2);
        sViewsWithIds.put(R.ViewIds.iv_docIcon, 3);
        sViewsWithIds.put(R.ViewIds.tv_title_pdf, 4);
        sViewsWithIds.put(R.ViewIds.clDetails, 5);
        sViewsWithIds.put(R.ViewIds.tv_size_of_doc, 6);
        sViewsWithIds.put(R.ViewIds.tv_time_arrived_doc, 7);
        sViewsWithIds.put(R.ViewIds.v_seletedViewDoc, 8);
    }

    public long mDirtyFlags = -1L;

    public DocumentItemBinding(View rootView) {
        // Nine entries: slot 0 for the root plus the eight ids above.
        this(rootView, DataBindingBase.mapBindings(rootView, 9, sViewsWithIds));
    }

    private DocumentItemBinding(View rootView, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order. Size is slot 6, time is slot
        // 7 and title is slot 4, so tv_title_pdf reaches the base as tvTitlePdf although it is
        // passed fourth.
        super(rootView,
                (ImageView) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[4],
                (View) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        rootView.setTag(R.ViewIds.dataBinding, this);

        // The flag is written under the same lock that hasPendingBindings takes, so a reader on
        // another thread sees 0x1 here.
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
