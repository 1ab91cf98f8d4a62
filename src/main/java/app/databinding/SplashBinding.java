/*
 * Binds a splash screen onto ActionButtonBindingBase. The ID table assigns slots 1 to 20, the
 * public constructor asks g_2.z for 21 slots, and the private constructor keeps three of them,
 * tags the root with this binding, sets the dirty flag to 1 and calls A(). The p() and u()
 * overrides clear and test that flag under this object's lock.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import ralnedor.restoredeleteddata.recoverdata.notifyme.R;
import v0.g_2;

public final class SplashBinding extends ActionButtonBindingBase {
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        android.util.SparseIntArray views = new android.util.SparseIntArray();
        views.put(R.id.clTopViews, 1);
        views.put(R.id.ivAppIcon, 2);
        views.put(R.id.tvAppTitle, 3);
        views.put(R.id.tvDescription, 4);
        views.put(R.id.svDisclaimer, 5);
        views.put(R.id.clDisclaimer, 6);
        views.put(R.id.tvDisclaimerTitle, 7);
        views.put(R.id.tvDisclaimerDesc, 8);
        views.put(R.id.tvDisclaimerDescOne, 9);
        views.put(R.id.tvDisclaimerDescTwo, 10);
        views.put(R.id.tvDisclaimerDescThree, 11);
        views.put(R.id.tvNotificationAccessTitle, 12);
        views.put(R.id.tvNotiAccessDesc, 13);
        views.put(R.id.tvPrivacyTitle, 14);
        views.put(R.id.tvPrivacyDesc, 15);
        views.put(R.id.clBottomViews, 16);
        views.put(R.id.pbSplash_loading, 17);
        views.put(R.id.clStartAndPolicyTermsMain, 18);
        views.put(R.id.btnStart, 19);
        views.put(R.id.guideline2, 20);
        viewsWithIds = views;
    }
    public long mDirtyFlags = -1L;

    public SplashBinding(View root) {
        this(root, g_2.z(root, 21, viewsWithIds));
    }

    private SplashBinding(View root, Object[] bindings) {
        // actionButton is slot 19 (btnStart), contentLayout is slot 0, which has no table entry,
        // and titleText is slot 11 (tvDisclaimerDescThree), not slot 3 (tvAppTitle).
        super(root,
                (AppCompatButton) bindings[19],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[11]);


        // Clears slot 0's plain tag through the contentLayout field, where the other bindings use
        // a local variable.
        contentLayout.setTag(null);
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
