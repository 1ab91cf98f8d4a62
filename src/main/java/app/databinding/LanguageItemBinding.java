/*
 * Binds one language list row. The public constructor gets a four-slot array from g_2.z using the
 * three-entry ID table, and the private one reads only slot 0, tags the root with this binding and
 * calls A(). The p() and u() overrides clear and test a lock-guarded dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import ralnedor.restoredeleteddata.recoverdata.notifyme.R;
import v0.g_2;

public final class LanguageItemBinding extends LanguageItemBindingBase {
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        android.util.SparseIntArray views = new android.util.SparseIntArray();
        views.put(R.id.iv_flag, 1);
        views.put(R.id.tv_language, 2);
        views.put(R.id.iv_languageCheck, 3);
        viewsWithIds = views;
    }
    /**
     * Set to 1 by the constructor and to 0 by p(); u() returns true while it is nonzero.
     */
    public long mDirtyFlags = -1L;

    public LanguageItemBinding(View root) {
        this(root, g_2.z(root, 4, viewsWithIds));
    }

    private LanguageItemBinding(View root, Object[] bindings) {
        super(root);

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
