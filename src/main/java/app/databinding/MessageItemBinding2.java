/*
 * Binds a message row layout into MessageBindingBase: the constructor reads four array slots,
 * hands slot 0 and three mapped views to the base, tags the root with this binding, marks the
 * binding dirty and calls A(); p() and u() clear and test that flag under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ralnedor.restoredeleteddata.recoverdata.notifyme.R;

public final class MessageItemBinding2 extends MessageBindingBase {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Field initializers run after super returns, so this becomes -1 only once the base
     * constructor, including its findViewById, has finished.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.tv_message_from_users, 1);
        sViewsWithIds.put(R.ViewIds.tv_time_message, 2);
        sViewsWithIds.put(R.ViewIds.cl_selectedView, 3);
    }

    public MessageItemBinding2(View root) {
        // 4 is the highest slot, 3, plus one, so indices 0 to 3 all exist.
        this(root, v0.g_2.z(root, 4, sViewsWithIds));
    }

    private MessageItemBinding2(View root, Object[] bindings) {
        super(root, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[3], (TextView) bindings[1],
                (TextView) bindings[2]);
        rootLayout.setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        A();
    }

    @Override
    public final void p() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean u() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
