/*
 * Keeps per-kind ad registries and routes ad load requests. Each load call reads the remote
 * AdConfig for the config's name, branches on its ad type and on whether the ad SDK is initialized
 * for the application, then hands AdUtils.scheduleLoad a task bound to the caller's
 * LifecycleOwner. "app_open", "inter" and "rewarded" requests go through loadAd. "banner" and
 * "native" requests go through loadBannerAd, which can shortcut to loadBannerAdDirect. The
 * application field must be set before either load method runs, because both reach getApplication,
 * which throws while it is null; destroyBanner undoes an entry in bannerAds.
 */
package app.ads;

import android.app.Application;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.hm.admanagerx.AdConfig;
import com.yandex.mobile.ads.banner.BannerAdView;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import yandexads.YandexBannerHolder;
import app.util.Checks;

public abstract class AdManagerBase {
    public final ConcurrentHashMap loadedAds = new ConcurrentHashMap();
    public final ConcurrentHashMap loadingAds = new ConcurrentHashMap();
    public final ConcurrentHashMap adCallbacks = new ConcurrentHashMap();
    public final ConcurrentHashMap adListeners = new ConcurrentHashMap();
    public final ConcurrentHashMap adTimers = new ConcurrentHashMap();
    /**
     * bannerAds is keyed by AdConfigManager.name() and holds YandexBannerHolder values, as
     * destroyBanner reads it.
     */
    public final ConcurrentHashMap bannerAds = new ConcurrentHashMap();
    public final ConcurrentHashMap nativeAds = new ConcurrentHashMap();
    public final ConcurrentHashMap interstitialAds = new ConcurrentHashMap();
    public final ConcurrentHashMap rewardedAds = new ConcurrentHashMap();
    public final ConcurrentHashMap appOpenAds = new ConcurrentHashMap();
    public final ArrayList pendingAds = new ArrayList();
    public final ConcurrentHashMap nativeAdsEvent = new ConcurrentHashMap();
    public final ConcurrentHashMap rewardedAdsEvent = new ConcurrentHashMap();
    /**
     * Assigned from outside the class; while it stays null, getApplication and both load methods
     * fail.
     */
    public Application application;

    public final void destroyBanner(AdConfigManager adConfigManager) {
        ConcurrentHashMap bannerAds = this.bannerAds;
        // The holder is found by the same name string that loading uses to identify the config.
        Object adHolderObj = bannerAds.get(adConfigManager.name());
        YandexBannerHolder adHolder = (YandexBannerHolder) adHolderObj;
        // A missing holder, or a holder whose adView is null, skips the destroy step.
        if (adHolder != null) {
            BannerAdView bannerAdView = adHolder.adView;
            if (bannerAdView != null) {
                bannerAdView.destroy();
            }
        }
        // The entry is removed even when no holder was found, so a second call for the same config
        // simply removes nothing.
        bannerAds.remove(adConfigManager.name());
    }

    public final Application getApplication() {
        Application application = this.application;
        if (application == null) {
            // Either the helper or the throw that follows ends the call, so a null application is
            // never returned.
            Checks.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        return application;
    }

    /**
     * Alias of getApplication, with the same failure when the field is unset.
     */
    public final Application application() {
        return getApplication();
    }

    /**
     * The three callbacks pass unchanged into whichever AdLoadTask is built; the task, not this
     * method, decides which one fires.
     */
    public final void loadAd(LifecycleOwner owner, AdConfigManager adConfigManager, Function0 onAdLoadFailed, Function1 onAdLoadedOnline, Function0 onAdLoadedOffline) {
        Checks.checkNotNullParameter(owner, "lifecycleOwner");
        Checks.checkNotNullParameter(adConfigManager, "adConfigManager");

        String name = adConfigManager.name();
        AdConfig adConfig = adConfigManager.configProvider.fetchAdConfigFromRemote(name);
        String adType = adConfig.getAdType();
        // The hashCode switch picks a branch and the equals check confirms it. A matching hash
        // with a different string, or any type other than "app_open", "inter" and "rewarded",
        // falls through and schedules nothing.
        int adTypeHash = adType.hashCode();
        if (adTypeHash != -239580146) {
            if (adTypeHash != 100361436) {
                // "app_open" uses mode 3 once the SDK is initialized and mode 0 before that.
                // "inter" follows the same pattern with 4 and 1, and "rewarded" with 5 and 2.
                if (adTypeHash == 1167692200 && adType.equals("app_open")) {
                    if (AdUtils.isInitialized(getApplication())) {
                        AdUtils.scheduleLoad(adConfigManager, AdUtils.withLifecycle(owner, new AdLoadTask(adConfigManager, onAdLoadedOffline, this, owner, onAdLoadFailed, onAdLoadedOnline, 3)));
                        // The early return keeps the initialized case from also scheduling the
                        // uninitialized task below.
                        return;
                    }
                    AdUtils.scheduleLoad(adConfigManager, AdUtils.withLifecycle(owner, new AdLoadTask(adConfigManager, onAdLoadedOffline, this, owner, onAdLoadFailed, onAdLoadedOnline, 0)));
                }
            } else if (adType.equals("inter")) {
                if (AdUtils.isInitialized(getApplication())) {
                    AdUtils.scheduleLoad(adConfigManager, AdUtils.withLifecycle(owner, new AdLoadTask(adConfigManager, onAdLoadedOffline, this, owner, onAdLoadFailed, onAdLoadedOnline, 4)));
                    return;
                }
                AdUtils.scheduleLoad(adConfigManager, AdUtils.withLifecycle(owner, new AdLoadTask(adConfigManager, onAdLoadedOffline, this, owner, onAdLoadFailed, onAdLoadedOnline, 1)));
            }
        } else if (adType.equals("rewarded")) {
            if (AdUtils.isInitialized(getApplication())) {
                AdUtils.scheduleLoad(adConfigManager, AdUtils.withLifecycle(owner, new AdLoadTask(adConfigManager, onAdLoadedOffline, this, owner, onAdLoadFailed, onAdLoadedOnline, 5)));
                return;
            }
            AdUtils.scheduleLoad(adConfigManager, AdUtils.withLifecycle(owner, new AdLoadTask(adConfigManager, onAdLoadedOffline, this, owner, onAdLoadFailed, onAdLoadedOnline, 2)));
        }
    }

    /**
     * Only "banner" and "native" types are handled, and other types schedule nothing. The four
     * Function0 callbacks and the Function1 are forwarded unchanged to whichever action runs.
     */
    public final void loadBannerAd(LifecycleOwner lifecycleOwner, AdConfigManager adConfigManager, FrameLayout frameLayout, Function0 voidCallback, Function1 appSelectionListener, Function0 voidCallback2, Function0 voidCallback3, Function0 voidCallback4) {
        Checks.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Checks.checkNotNullParameter(adConfigManager, "adConfigManager");

        String name = adConfigManager.name();
        AdConfig adConfig = adConfigManager.configProvider.fetchAdConfigFromRemote(name);
        String adType = adConfig.getAdType();

        if (Checks.areEqual(adType, "banner")) {
            // With the SDK initialized, a banner goes straight to loadBannerAdDirect; otherwise an
            // AdLoadAction in mode 0 is queued.
            if (AdUtils.isInitialized(getApplication())) {
                this.loadBannerAdDirect(lifecycleOwner, adConfigManager, frameLayout, voidCallback, appSelectionListener, voidCallback2, voidCallback3, voidCallback4);
                return;
            }

            // The cast to AdManager means this path needs the instance to be an AdManager.
            AdUtils.scheduleLoad(adConfigManager, AdUtils.withLifecycle(lifecycleOwner, new AdLoadAction(0, adConfigManager, voidCallback4, (AdManager) this, frameLayout, lifecycleOwner, voidCallback, appSelectionListener, voidCallback2, voidCallback3)));
        }
        else if (Checks.areEqual(adType, "native")) {
            // Native configs take one of three routes. Initialized with a banner size, they load
            // directly; initialized without one, mode 2; not initialized, mode 1. For example, an
            // initialized SDK with a null getBannerAdSize() schedules mode 2.
            if (AdUtils.isInitialized(getApplication())) {
                if (adConfig.getBannerAdSize() != null) {
                    this.loadBannerAdDirect(lifecycleOwner, adConfigManager, frameLayout, voidCallback, appSelectionListener, voidCallback2, voidCallback3, voidCallback4);
                    return;
                }
                AdUtils.scheduleLoad(adConfigManager, AdUtils.withLifecycle(lifecycleOwner, new AdLoadAction(2, adConfigManager, voidCallback4, (AdManager) this, frameLayout, lifecycleOwner, voidCallback, appSelectionListener, voidCallback2, voidCallback3)));
            } else {
                AdUtils.scheduleLoad(adConfigManager, AdUtils.withLifecycle(lifecycleOwner, new AdLoadAction(1, adConfigManager, voidCallback4, (AdManager) this, frameLayout, lifecycleOwner, voidCallback, appSelectionListener, voidCallback2, voidCallback3)));
            }
        }
    }

    /**
     * Skips the type and initialization checks and always schedules a YandexBannerLoadAction.
     * loadBannerAd reaches it only for "banner" configs, or "native" configs with a size, once the
     * SDK is initialized.
     */
    public final void loadBannerAdDirect(LifecycleOwner lifecycleOwner, AdConfigManager adConfigManager, FrameLayout frameLayout, Function0 voidCallback, Function1 appSelectionListener, Function0 voidCallback2, Function0 voidCallback3, Function0 voidCallback4) {
        Checks.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Checks.checkNotNullParameter(adConfigManager, "adConfigManager");

        AdUtils.scheduleLoad(adConfigManager, AdUtils.withLifecycle(lifecycleOwner, new YandexBannerLoadAction(adConfigManager, voidCallback4, frameLayout, lifecycleOwner, this, voidCallback, appSelectionListener, voidCallback2, voidCallback3)));
    }
}
