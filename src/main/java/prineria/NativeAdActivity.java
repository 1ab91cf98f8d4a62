/*
 * Base activity for screens that show a native ad in an optional FrameLayout, with an optional
 * Guideline setting how much space the ad takes. showNativeAd fills in defaults. If AdManager
 * already holds an ad, it is laid out at once; otherwise the container is hidden and loadAd asks
 * AdManager to show one. Each request passes a LayoutRefreshLambda that refers back to this
 * activity. attachBaseContext may wrap the base context through AppDelegate's factory, and
 * applyOverrideConfiguration rebuilds the override from that base context's configuration.
 */
package prineria;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Guideline;

import app.ads.AdConfigManager;
import app.ads.AdHolder;
import app.ads.AdManager;
import app.ads.AdUtils;

import app.adstate.AdRequestState;

import s4.ContextWrapperFactory;
import s4.DelayedTask;

import app.util.Checks;

import com.applovin.impl.uu;
import com.google.android.gms.ads.AdLoader;

import java.util.concurrent.ConcurrentHashMap;

import ralnedor.restoredeleteddata.recoverdata.notifyme.AppDelegate;
import ralnedor.restoredeleteddata.recoverdata.notifyme.R;

public abstract class NativeAdActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAGS = 0;

    @Override
    public void attachBaseContext(Context base) {
        Checks.checkNotNullParameter(base, "base");
        // The factory is read when the activity attaches, so the one in place at that moment
        // decides whether the context is wrapped.
        ContextWrapperFactory contextWrapperFactory = AppDelegate.contextHelper;
        // Without a factory the unwrapped base is passed on.
        super.attachBaseContext(contextWrapperFactory != null ? contextWrapperFactory.wrap(base) : base);
    }

    @Override
    public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
        if (overrideConfiguration != null) {
            // Only uiMode survives from the override. Every other field is overwritten by the base
            // context's current configuration, so a night uiMode is kept while locale and font
            // scale follow the base resources.
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    /**
     * Worked masks: 24 keeps the container (bit 2 clear) and the guideline (bit 4 clear), sets num
     * to null (bit 8) and sets z to true (bit 16). A mask of 16 keeps every argument except z.
     * adConfigManager is checked for null whatever the mask.
     */
    public static void showNativeAd$default(
        NativeAdActivity nativeAdActivity,
        AdConfigManager adConfigManager,
        FrameLayout frameLayout,
        Guideline guideline,
        Integer num,
        boolean z, int i
    ) {
        // Each set bit in the mask replaces the matching argument with its default value.
        FrameLayout frameLayout2;
        Guideline guideline2;
        Integer num2;
        boolean z2;
        if ((i & 2) != 0) {
            frameLayout2 = null;
        } else {
            frameLayout2 = frameLayout;
        }
        if ((i & 4) != 0) {
            guideline2 = null;
        } else {
            guideline2 = guideline;
        }
        if ((i & 8) != 0) {
            num2 = null;
        } else {
            num2 = num;
        }
        if ((i & 16) != 0) {
            z2 = true;
        } else {
            z2 = z;
        }
        Checks.checkNotNullParameter(adConfigManager, "adConfigManager");
        Log.d("TAG", "handleNativeAd: ");
        // With no held ad, the container is hidden and loadAd is called with z false, so the
        // container itself is handed on to AdManager.
        AdHolder nativeAd = AdManager.INSTANCE.getNativeAd(adConfigManager);
        if (nativeAd != null) {
            nativeAdActivity.setupNativeAdLayout(adConfigManager, frameLayout2, guideline2, num2);
            if (z2) {
                long nativeDuration = 3000L;
                // Wraps a uu built from the same arguments with a 3000 ms delay. The reference is
                // stored in the static AppDelegate.adsManager, overwriting whatever it held
                // before.
                AppDelegate.adsManager = new DelayedTask(
                    new uu(adConfigManager, nativeAdActivity, frameLayout2, guideline2, num2, 5),
                    nativeDuration
                );
            }
        } else {
            if (frameLayout2 != null) {
                frameLayout2.setVisibility(View.GONE);
            }
            nativeAdActivity.loadAd(adConfigManager, frameLayout2, guideline2, num2, false);
        }
    }

    public final void setupNativeAdLayout(AdConfigManager adConfigManager, FrameLayout frameLayout, Guideline guideline, Integer num) {
        // When ads are hidden, the guideline moves to 0 and the container is gone. Otherwise the
        // guideline sits at 0.372 of the parent and the container becomes visible.
        if (!AdUtils.shouldHideAds(this)) {
            AdManager adManager = AdManager.INSTANCE;
            // A null num selects R.layout.native_banner_new. The layout id is stored on adConfig
            // before renderNativeAd runs, so the render sees the chosen layout.
            adConfigManager.adConfig.setNativeAdLayout(num != null ? num.intValue() : R.layout.native_banner_new);
            adManager.renderNativeAd(adConfigManager, frameLayout);
            if (guideline != null) {
                guideline.setGuidelinePercent(0.372f);
            }
            if (frameLayout != null) {
                frameLayout.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        if (guideline != null) {
            guideline.setGuidelinePercent(0.0f);
        }
        if (frameLayout != null) {
            frameLayout.setVisibility(View.GONE);
        }
    }

    public final void loadAd(AdConfigManager adConfigManager, FrameLayout frameLayout, Guideline guideline, Integer num, boolean z) {
        AdManager adManager = AdManager.INSTANCE;
        AdHolder nativeAd = adManager.getNativeAd(adConfigManager);
        // A fresh request is made when no ad is held or the held ad's loader is idle.
        boolean loaderIdle = true;
        // Worked cases: with no held ad, loaderIdle stays true. A held ad whose loader is null or
        // not loading gives true. A held ad missing on the second lookup gives false.
        if (nativeAd != null) {
            AdHolder currentAd = adManager.getNativeAd(adConfigManager);
            if (currentAd != null) {
                AdLoader adLoader = currentAd.adLoader;
                loaderIdle = adLoader == null || !adLoader.isLoading();
            } else {
                loaderIdle = false;
            }
        }
        // When z is true, null is passed in place of the container, but the LayoutRefreshLambda
        // tagged 0 still receives frameLayout.
        if (loaderIdle && !AdUtils.shouldSkipAdRequest(this)) {
            AdManager.showNative$default(adManager, this, adConfigManager,
                z ? null : frameLayout,
                new LayoutRefreshLambda(this, adConfigManager, frameLayout, guideline, num, 0),
                240
            );
            return;
        }
        // Fallback path: a request still goes out when no state is recorded under this config's
        // name, or the recorded state is not in progress. Otherwise the method returns without
        // requesting.
        ConcurrentHashMap<String, AdRequestState> concurrentHashMap = adManager.nativeAds;
        if (concurrentHashMap.get(adConfigManager.name()) != null) {
            AdRequestState requestState = concurrentHashMap.get(adConfigManager.name());

            if (!(requestState != null && !requestState.inProgress)) {
                return;
            }
        }
        // Unlike the first call, this one always passes the container and tags its lambda 1.
        AdManager.showNative$default(adManager, this, adConfigManager,
            frameLayout,
            new LayoutRefreshLambda(this, adConfigManager, frameLayout, guideline, num, 1),
            240
        );
    }

    /** Shows the native ad of adConfigManager in container (the default layout, rerun after 3 s). */
    public final void showNativeAd(AdConfigManager adConfigManager, FrameLayout container) {
        showNativeAd$default(this, adConfigManager, container, null, null, false, 24);
    }

    /** Shows the native ad of adConfigManager in container with layoutId, moving guideline (rerun after 3 s). */
    public final void showNativeAd(AdConfigManager adConfigManager, FrameLayout container, Guideline guideline, Integer layoutId) {
        showNativeAd$default(this, adConfigManager, container, guideline, layoutId, false, 16);
    }
}
