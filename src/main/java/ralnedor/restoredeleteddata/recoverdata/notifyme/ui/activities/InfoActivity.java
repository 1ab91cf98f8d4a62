/*
 * Shows the info screen and, on the first back press only, runs AppUtils.appInfoClosedCallback if
 * it is set, then stores "is_app_info_shown" as true so that later back presses skip the callback.
 */
package ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities;

import android.os.Bundle;

import com.applovin.mediation.nativeAds.ScreenClickListener;
import com.google.android.play.core.appupdate.AppUtils;

import app.util.Checks;

import prineria.NativeAdActivity;

import app.databinding.ImageItemBindingBase;

import lf.PreferenceStore;

import ralnedor.restoredeleteddata.recoverdata.notifyme.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public final class InfoActivity extends NativeAdActivity {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onBackPressed() {
        // The default back handling starts before the callback runs.
        super.onBackPressed();
        PreferenceStore prefStore = PreferenceStore.getInstance(this);
        if (!prefStore.preferences.getBoolean("is_app_info_shown", false)) {
            if (AppUtils.appInfoClosedCallback != null) AppUtils.appInfoClosedCallback.invoke();
            PreferenceStore prefStoreInner = PreferenceStore.getInstance(this);
             prefStoreInner.putBoolean("is_app_info_shown", true);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding inflate = DataBindingUtil.setContentView(this, R.layout.activity_info_activity);
        Checks.checkNotNullExpressionValue(inflate, "setContentView(...)");
        ImageItemBindingBase binding = (ImageItemBindingBase) inflate;
        // The icon's click is handled by ScreenClickListener variant 10.
        binding.iconView.setOnClickListener(new ScreenClickListener(this, 10));
    }
}
