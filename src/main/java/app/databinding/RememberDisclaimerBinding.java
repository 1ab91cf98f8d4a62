/*
 * Looks up the views of one layout by id into a 28-slot array and passes only the ivBackPress
 * image in slot 2 to the ImageItemBindingBase base. A dirty-flag word tracks a pending rebind: the
 * constructor sets it to 1, p() resets it to 0, and u() returns true while it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ralnedor.restoredeleteddata.recoverdata.notifyme.R;
import v0.ViewBinding;

public final class RememberDisclaimerBinding extends ImageItemBindingBase {

    /**
     * The -1 from the initializer is overwritten with 1 in the constructor body.
     */
    public long mDirtyFlags = -1L;

    /**
     * Ids fill slots 1 to 27; slot 0 holds the root, which is why mapBindings is asked for 28
     * slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clMainToolbar, 1);
        sViewsWithIds.put(R.id.ivBackPress, 2);
        sViewsWithIds.put(R.id.tvManageApps, 3);
        sViewsWithIds.put(R.id.clRemember, 4);
        sViewsWithIds.put(R.id.tvRememberTitle, 5);
        sViewsWithIds.put(R.id.ivRememberBulletOne, 6);
        sViewsWithIds.put(R.id.tvRememberBulletOneDescI, 7);
        sViewsWithIds.put(R.id.ivRememberBulletOneI, 8);
        sViewsWithIds.put(R.id.tvRememberBulletOneDesc, 9);
        sViewsWithIds.put(R.id.ivRememberBulletTwo, 10);
        sViewsWithIds.put(R.id.tvRememberBulletTwoDesc, 11);
        sViewsWithIds.put(R.id.clLimitations, 12);
        sViewsWithIds.put(R.id.tvLimitationsTitle, 13);
        sViewsWithIds.put(R.id.ivLimitationsBulletOne, 14);
        sViewsWithIds.put(R.id.tvLimitationsBulletOneDesc, 15);
        sViewsWithIds.put(R.id.ivLimitationsBulletTwo, 16);
        sViewsWithIds.put(R.id.tvLimitationsBulletTwoDesc, 17);
        sViewsWithIds.put(R.id.clDisclaimer, 18);
        sViewsWithIds.put(R.id.tvDisclaimerTitle, 19);
        sViewsWithIds.put(R.id.ivDisclaimerBulletOneI, 20);
        sViewsWithIds.put(R.id.tvDisclaimerDescNew, 21);
        sViewsWithIds.put(R.id.ivDisclaimerBulletOne, 22);
        sViewsWithIds.put(R.id.tvDisclaimerBulletOneDesc, 23);
        sViewsWithIds.put(R.id.ivDisclaimerBulletTwo, 24);
        sViewsWithIds.put(R.id.tvDisclaimerBulletTwoDesc, 25);
        sViewsWithIds.put(R.id.ivDisclaimerBulletThreeNew, 26);
        sViewsWithIds.put(R.id.tvPrivacyDesc, 27);
    }

    public RememberDisclaimerBinding(@NonNull View rootView) {
        this(rootView, ViewBinding.mapBindings(rootView, 28, sViewsWithIds));
    }

    // Views are mapped once and passed on, so the base constructor can receive them.
    private RememberDisclaimerBinding(@NonNull View rootView, Object[] bindings) {
        super(rootView, (ImageView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Keeps the binding under the dataBinding key, separate from the plain tag just cleared on
        // the slot 0 layout, so neither overwrites the other.
        rootView.setTag(R.id.dataBinding, this);
        // The flag is set under the same lock that p() and u() take, so those calls see a
        // consistent value across threads.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Resets the flags to zero, after which u() returns false until something sets them again.
     */
    @Override
    public final void p() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Returns true from construction until p() runs, as the flags go from 1 to 0.
     */
    @Override
    public final boolean u() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
