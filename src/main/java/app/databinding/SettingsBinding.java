/*
 * Binds the settings screen layout. It registers 68 view ids in slots 1 to 68, asks
 * DataBindingBase.mapBindings for an array of 69, and passes only the FrameLayout in slot 9 to
 * FrameContainerBinding. The constructor tags the root with this binding, sets the dirty flag and
 * calls requestRebind. executeBindings clears that flag, so hasPendingBindings turns from true to
 * false once executeBindings has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DataBindingBase;
import ralnedor.restoredeleteddata.recoverdata.notifyme.R;

public final class SettingsBinding extends FrameContainerBinding {

    // view ids of the layout and their slots in the bindings array
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers are consecutive with no gaps. A new id would take slot 69, and the count in
        // the public constructor would have to rise to 70 with it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.cl_toolbar_setting_layout, 1);
        sViewsWithIds.put(R.ViewIds.iv_back_img_setting, 2);
        sViewsWithIds.put(R.ViewIds.tv_toolbar_setting_title_txt, 3);
        sViewsWithIds.put(R.ViewIds.cl_premiumLayout, 4);
        sViewsWithIds.put(R.ViewIds.tv_premiumText, 5);
        sViewsWithIds.put(R.ViewIds.tv_premiumDescription, 6);
        sViewsWithIds.put(R.ViewIds.tv_premium_btn, 7);
        sViewsWithIds.put(R.ViewIds.clNativeAd, 8);
        // This is the one slot the class casts and keeps; it becomes nativeAdContainerMain in the
        // base class.
        sViewsWithIds.put(R.ViewIds.nativeAdContainerMain, 9);
        sViewsWithIds.put(R.ViewIds.clDownloadLocation, 10);
        sViewsWithIds.put(R.ViewIds.cl_downloadLocationLayout, 11);
        sViewsWithIds.put(R.ViewIds.textView, 12);
        sViewsWithIds.put(R.ViewIds.path_name, 13);
        sViewsWithIds.put(R.ViewIds.cl_advanced_setting, 14);
        sViewsWithIds.put(R.ViewIds.tv_advanced_setting, 15);
        sViewsWithIds.put(R.ViewIds.cl_notificationLayout, 16);
        sViewsWithIds.put(R.ViewIds.notificationsIcon, 17);
        sViewsWithIds.put(R.ViewIds.notificationsText, 18);
        sViewsWithIds.put(R.ViewIds.notificationDescription, 19);
        sViewsWithIds.put(R.ViewIds.new_notify_check, 20);
        sViewsWithIds.put(R.ViewIds.cl_autoDownloadLayout, 21);
        sViewsWithIds.put(R.ViewIds.downloadIcon, 22);
        sViewsWithIds.put(R.ViewIds.DownloadText, 23);
        sViewsWithIds.put(R.ViewIds.downloadDescription, 24);
        sViewsWithIds.put(R.ViewIds.auto_save_check, 25);
        sViewsWithIds.put(R.ViewIds.cl_restartServiceLayout, 26);
        sViewsWithIds.put(R.ViewIds.restartServiceIcon, 27);
        sViewsWithIds.put(R.ViewIds.restartServiceText, 28);
        sViewsWithIds.put(R.ViewIds.restartServiceTheme, 29);
        sViewsWithIds.put(R.ViewIds.arrow_restart_service, 30);
        sViewsWithIds.put(R.ViewIds.cl_language, 31);
        sViewsWithIds.put(R.ViewIds.iv_language, 32);
        sViewsWithIds.put(R.ViewIds.tv_language, 33);
        sViewsWithIds.put(R.ViewIds.tv_language_name, 34);
        sViewsWithIds.put(R.ViewIds.iv_arrow_language, 35);
        sViewsWithIds.put(R.ViewIds.cl_themeLayout, 36);
        sViewsWithIds.put(R.ViewIds.themeIcon, 37);
        sViewsWithIds.put(R.ViewIds.themeText, 38);
        sViewsWithIds.put(R.ViewIds.selectedTheme, 39);
        sViewsWithIds.put(R.ViewIds.arrow_theme, 40);
        sViewsWithIds.put(R.ViewIds.cl_general_setting, 41);
        sViewsWithIds.put(R.ViewIds.tv_others, 42);
        sViewsWithIds.put(R.ViewIds.cl_app_infoTextLayout, 43);
        sViewsWithIds.put(R.ViewIds.iv_app_infoIcon, 44);
        sViewsWithIds.put(R.ViewIds.tv_app_infoText, 45);
        sViewsWithIds.put(R.ViewIds.arrow_6, 46);
        sViewsWithIds.put(R.ViewIds.cl_shareTextLayout, 47);
        sViewsWithIds.put(R.ViewIds.iv_shareIcon, 48);
        sViewsWithIds.put(R.ViewIds.tv_shareText, 49);
        sViewsWithIds.put(R.ViewIds.arrow_1, 50);
        sViewsWithIds.put(R.ViewIds.cl_rate_us_setting, 51);
        sViewsWithIds.put(R.ViewIds.iv_thumbIcon, 52);
        sViewsWithIds.put(R.ViewIds.tv_rateUsText, 53);
        sViewsWithIds.put(R.ViewIds.arrow_2, 54);
        sViewsWithIds.put(R.ViewIds.cl_update_consent_setting, 55);
        sViewsWithIds.put(R.ViewIds.iv_update_consent, 56);
        sViewsWithIds.put(R.ViewIds.tv_update_consent, 57);
        sViewsWithIds.put(R.ViewIds.tv_update_consent_description, 58);
        sViewsWithIds.put(R.ViewIds.iv_arrow_update_consent, 59);
        sViewsWithIds.put(R.ViewIds.cl_privacy_policy, 60);
        sViewsWithIds.put(R.ViewIds.iv_privacyIcon, 61);
        sViewsWithIds.put(R.ViewIds.tv_privacyText, 62);
        sViewsWithIds.put(R.ViewIds.arrow_3, 63);
        sViewsWithIds.put(R.ViewIds.cl_terms_condition, 64);
        sViewsWithIds.put(R.ViewIds.iv_termsIcon, 65);
        sViewsWithIds.put(R.ViewIds.tv_termsText, 66);
        sViewsWithIds.put(R.ViewIds.terms_3, 67);
        sViewsWithIds.put(R.ViewIds.tv_version, 68);
    }

    /**
     * Field initializers run after super(...) returns. So the flag is 0 during the base
     * constructor, -1 with all bits set just after it, and 1 once the body below runs.
     */
    public long mDirtyFlags = -1L;

    public SettingsBinding(View rootView) {
        // 69 is the highest slot, 68, plus one for the root in slot 0.
        this(rootView, DataBindingBase.mapBindings(rootView, 69, sViewsWithIds));
    }

    private SettingsBinding(View rootView, Object[] bindings) {
        // The cast must match the view type the layout declares for nativeAdContainerMain. A
        // different type there throws ClassCastException when the binding is built.
        super(rootView,
                (FrameLayout) bindings[9]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        // The binding is kept on the root under a keyed tag, so getTag(R.ViewIds.dataBinding) on
        // that view returns it.
        rootView.setTag(R.ViewIds.dataBinding, this);

        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        // Clearing the flag is all this pass does, and no view values are set here. Afterwards
        // hasPendingBindings returns false until a bit is set again.
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // -1 and 0x1 both count as pending; only 0 means nothing is left to bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
