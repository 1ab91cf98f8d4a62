/*
 * Binds a one-view date row. The text view in slot 1 goes to TextBindingBase, the binding is
 * tagged onto the root, and the dirty flag is raised before requestRebind. Of the two short
 * overrides, p does nothing and u returns hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DataBindingBase;
import ralnedor.restoredeleteddata.recoverdata.notifyme.R;

public final class DateItemBinding extends TextBindingBase {

    // view ids of the layout and their slots in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.tv_date, 1);
    }

    public long mDirtyFlags = -1L;

    public DateItemBinding(View rootView) {
        // Two slots: 0 for the root layout and 1 for tv_date.
        this(rootView, DataBindingBase.mapBindings(rootView, 2, sViewsWithIds));
    }

    private DateItemBinding(View rootView, Object[] bindings) {
        super(rootView,
                (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        rootView.setTag(R.ViewIds.dataBinding, this);

        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final void invalidateAll() {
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
    public final void p() {
    }

    @Override
    public final boolean u() {
        // Gives the same answer as hasPendingBindings, so it is true whenever mDirtyFlags is
        // non-zero, for example 0x1 right after construction.
        return hasPendingBindings();
    }
}
