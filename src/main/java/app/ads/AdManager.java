/*
 * Loads, checks and shows ads for named placements, keeping each placement's holder in maps
 * inherited from AdManagerBase and keyed by the placement's name(). Callers use the static
 * default-mask helpers or the instance wrappers at the end. These set the placement's ad type and
 * then either load through loadAd or loadBannerAd, or check readiness, render or show. Every
 * readiness check, render and show first asks AdUtils.isOnline and uses the Yandex holder maps
 * when it is true and the other maps when it is false. init stores the Application on INSTANCE,
 * and fetchRemoteConfig seeds defaults before fetching and activating remote values.
 */
package app.ads;

import android.app.Application;
import android.app.Dialog;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.applovin.impl.FetchTaskContinuation;
import com.google.android.gms.tasks.Tasks;
import com.hm.admanagerx.AdConfig;
import com.monetization.ads.exo.drm.TaskStepLambda;
import com.monetization.ads.exo.offline.TaskCompleteLambda;
import com.yandex.mobile.ads.rewarded.RewardedAd;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import app.actions2.SplashActionHandler;

import prineria.LayoutRefreshLambda;

import base.NotificationEntry;
import kotlin.Unit;

import collections.CollectionUtils;

import configstore.ConfigClient;
import configstore.ConfigContainer;
import configstore.ConfigInfo;

import configtasks.ConfigFetchTask;

import mh.CoroutineLauncher;

import dialogs.LoadingDialogCallbacks;

import dispatchers.Dispatchers;

import executors.ImmediateExecutor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import remoteconfig.ConfigActivator;
import remoteconfig.RemoteConfig;

import settings.ConfigSettings;

import app.util.Checks;

import yandexads.NativeAdHolder;
import yandexads.YandexAppOpenHolder;
import yandexads.YandexBannerHolder;
import yandexads.YandexInterstitialHolder;
import yandexads.YandexRewardedEventListener;
import yandexads.YandexRewardedHolder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads and shows banner, native and full screen (inter, app open, rewarded) ads.
 */
public final class AdManager extends AdManagerBase {

    /**
     * init sets this to false when called with its flag true and starts the init coroutine; when
     * called with the flag false it sets this to true and starts nothing.
     */
    public static boolean pendingInit;

    /**
     * Shared instance used by every static helper that takes no AdManager; the field named
     * instance further down refers to this same object.
     */
    public static final AdManager INSTANCE = new AdManager();

    /** The forms the callers use; each hands on to the method written below. */
    public static void showBanner(AdManager adManager, LifecycleOwner lifecycleOwner, AdConfigManager adConfigManager, FrameLayout frameLayout) {
        showBanner$default(adManager, lifecycleOwner, adConfigManager, frameLayout);
    }

    public static void showInterstitial(LifecycleOwner lifecycleOwner, AdConfigManager adConfigManager) {
        // Mask 12 has bits 4 and 8 set, so showInterstitial$default clears both callbacks (already
        // null here) and loads with neither.
        showInterstitial$default(INSTANCE, lifecycleOwner, adConfigManager, null, null, 12);
    }

    public static void showInterstitial(LifecycleOwner lifecycleOwner, AdConfigManager adConfigManager, SplashActionHandler onLoaded, Function1 onFailed) {
        // Mask 0 clears nothing, so the splash handler and the failure callback reach loadAd
        // exactly as given.
        showInterstitial$default(INSTANCE, lifecycleOwner, adConfigManager, onLoaded, onFailed, 0);
    }

    /** Arguments that are no callbacks (the callers' DEFAULT placeholders) stand for none. */
    public static void loadAd(LifecycleOwner lifecycleOwner, AdConfigManager adConfigManager, Object onLoaded, Object onFailed, Function0 onDenied) {
        // onDenied is passed on as given, with no type check.
        INSTANCE.loadAd(lifecycleOwner, adConfigManager, onLoaded instanceof Function0 ? (Function0) onLoaded : null, onFailed instanceof Function1 ? (Function1) onFailed : null, onDenied);
    }

    public static void showBanner$default(AdManager adManager, LifecycleOwner lifecycleOwner, AdConfigManager adConfigManager, FrameLayout frameLayout) {
        Checks.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Checks.checkNotNullParameter(adConfigManager, "adConfigManager");
        // The type is written into the placement's own config before loading, so later reads of
        // getAdType on this config see banner. loadBannerAd gets no refresh callback and null for
        // its other optional handlers.
        adConfigManager.adConfig.setAdType("banner");
        adManager.loadBannerAd(lifecycleOwner, adConfigManager, frameLayout, null, null, null, null, null);
    }

    public static void showNative$default(AdManager adManager, LifecycleOwner lifecycleOwner, AdConfigManager adConfigManager, FrameLayout frameLayout, LayoutRefreshLambda refreshLambda, int i) {
        // Bit 8 of the mask clears the refresh callback; loadNativeAd passes mask 8, so any
        // refresh passed along that path is dropped.
        if ((i & 8) != 0) {
            refreshLambda = null;
        }
        Checks.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Checks.checkNotNullParameter(adConfigManager, "adConfigManager");
        // Same flow as showBanner$default except for the native type and the optional refresh
        // callback, so banner and native placements share the loadBannerAd path.
        adConfigManager.adConfig.setAdType("native");
        adManager.loadBannerAd(lifecycleOwner, adConfigManager, frameLayout, refreshLambda, null, null, null, null);
    }

    public static void showInterstitial$default(AdManager adManager, LifecycleOwner lifecycleOwner, AdConfigManager adConfigManager, SplashActionHandler splashActionHandler, Function1 switchableCallback, int i) {
        // Bit 4 clears the splash handler and bit 8 the one-argument callback. Example: mask 12
        // clears both, mask 0 keeps both.
        if ((i & 4) != 0) {
            splashActionHandler = null;
        }
        if ((i & 8) != 0) {
            switchableCallback = null;
        }
        Checks.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Checks.checkNotNullParameter(adConfigManager, "adConfigManager");
        // Marks the placement as an interstitial and only loads it; showing happens later in
        // showFullScreenAd$default. The splash handler goes in loadAd's loaded slot and the
        // one-argument callback in its failed slot.
        adConfigManager.adConfig.setAdType("inter");
        adManager.loadAd(lifecycleOwner, adConfigManager, splashActionHandler, switchableCallback, null);
    }

    public static void showFullScreenAd$default(AdManager adManager, AppCompatActivity activity, AdConfigManager adConfigManager, Function0 voidCallback, SplashActionHandler splashActionHandler, Function0 voidCallback2, int i) {
        // Bits 4, 8 and 256 clear the dismiss callback, the show handler and the finished callback
        // in turn. showInterstitialAd passes 8, so onDismissed and onFinished are kept and the
        // show handler is null.
        if ((i & 4) != 0) {
            voidCallback = null;
        }
        if ((i & 8) != 0) {
            splashActionHandler = null;
        }
        if ((i & 256) != 0) {
            voidCallback2 = null;
        }
        // Throws a NullPointerException at once when adManager is null, before any argument check.
        adManager.getClass();
        Checks.checkNotNullParameter(activity, "activity");
        AdConfigManager adConfigManager2 = adConfigManager;
        Checks.checkNotNullParameter(adConfigManager, "adConfigManager");
        // When an InterstitialHolder is stored under the name, its own adConfigManager replaces
        // the argument for the rest of the call. A stored holder whose manager was never set
        // throws instead.
        InterstitialHolder interstitialHolder = (InterstitialHolder) adManager.loadedAds.get(adConfigManager.name());
        if (interstitialHolder != null && (adConfigManager2 = interstitialHolder.adConfigManager) == null) {
            Checks.throwUninitializedPropertyAccessException("adConfigManager");
            throw null;
        }
        // The branch is chosen from the type of the config returned by fetchAdConfigFromRemote,
        // not from the type the load helpers wrote. A type other than app_open, inter or rewarded
        // matches no branch, so nothing is shown and no callback runs.
        String adType = adConfigManager2.adConfig.fetchAdConfigFromRemote(adConfigManager2.name()).getAdType();
        // The hash comparison only narrows the choice; each branch still checks the exact string
        // with equals before acting.
        int hashCode = adType.hashCode();
        Unit unit = Unit.INSTANCE;
        boolean z = true;
        if (hashCode != -239580146) {
            if (hashCode != 100361436) {
                // App-open ads skip the counter and the loading dialog. A stored holder is shown
                // at once with the wrapped callbacks, and with no holder only onFinished
                // (voidCallback2) runs.
                if (hashCode == 1167692200 && adType.equals("app_open")) {
                    // Online, the YandexAppOpenHolder in appOpenAds is used; offline, the branch
                    // below uses another map.
                    if (AdUtils.isOnline(adManager.getApplication())) {
                        YandexAppOpenHolder yandexAppOpen = (YandexAppOpenHolder) adManager.appOpenAds.get(adConfigManager2.name());
                        if (yandexAppOpen != null) {
                            // Each caller callback is wrapped as an Observer by
                            // AdUtils.createObserver with the activity. Adapters built with null
                            // carry no caller callback, only their numbered action.
                            Observer onShow = AdUtils.createObserver(activity, new ActionAdapter(7, splashActionHandler));
                            Observer onDismiss = AdUtils.createObserver(activity, new ActionAdapter(8, voidCallback));
                            Observer onFailure = AdUtils.createObserver(activity, new ActionAdapter(9, null));
                            yandexAppOpen.show(activity, onDismiss, onShow, AdUtils.createObserver(activity, new ActionAdapter(10, null)), onFailure, AdUtils.createObserver(activity, new ActionAdapter(11, voidCallback2)));
                        } else if (voidCallback2 != null) {
                            voidCallback2.invoke();
                        }
                    } else {
                        // Offline, the AppOpenHolder stored in rewardedAds under the same name is
                        // shown with the same set of wrapped callbacks.
                        AppOpenHolder appOpenHolder = (AppOpenHolder) adManager.rewardedAds.get(adConfigManager2.name());
                        if (appOpenHolder != null) {
                            Observer onShow = AdUtils.createObserver(activity, new ActionAdapter(22, splashActionHandler));
                            Observer onDismiss = AdUtils.createObserver(activity, new ActionAdapter(23, voidCallback));
                            Observer onFailure = AdUtils.createObserver(activity, new ActionAdapter(24, null));
                            appOpenHolder.show(activity, onDismiss, onShow, AdUtils.createObserver(activity, new ActionAdapter(25, null)), onFailure, AdUtils.createObserver(activity, new ActionAdapter(26, voidCallback2)));
                        } else if (voidCallback2 != null) {
                            voidCallback2.invoke();
                        }
                    }
                }
            } else if (adType.equals("inter")) {
                Log.d("TAG", "------->showFullScreenAdWithTypeCheck: before check");
                if (AdUtils.isOnline(adManager.getApplication())) {
                    // Online, the YandexInterstitialHolder in interstitialAds is used; if there is
                    // none, only onFinished runs.
                    YandexInterstitialHolder yandexInterstitial = (YandexInterstitialHolder) adManager.interstitialAds.get(adConfigManager2.name());
                    if (yandexInterstitial != null) {
                        Observer onDismiss = AdUtils.createObserver(activity, new ActionAdapter(12, voidCallback));
                        Observer onShow = AdUtils.createObserver(activity, new ActionAdapter(13, splashActionHandler));
                        Observer onFailure = AdUtils.createObserver(activity, new ActionAdapter(14, null));
                        Observer onClick = AdUtils.createObserver(activity, new ActionAdapter(15, null));
                        Observer onFinished = AdUtils.createObserver(activity, new ActionAdapter(16, voidCallback2));
                        Dialog loadingDialog = yandexInterstitial.loadingDialog;
                        // While this holder's loading dialog is on screen, the call does nothing:
                        // the stored callbacks stay as they were and onFinished is not called.
                        if (loadingDialog == null || !loadingDialog.isShowing()) {
                            // The wrapped callbacks are stored on the holder and replace any from
                            // an earlier call.
                            yandexInterstitial.onDismiss = onDismiss;
                            yandexInterstitial.onShow = onShow;
                            yandexInterstitial.onFailure = onFailure;
                            yandexInterstitial.onClick = onClick;
                            // When shouldSkipAd is true, only onFinished runs and
                            // currentScreenCount is not advanced.
                            if (yandexInterstitial.shouldSkipAd()) {
                                onFinished.onChanged(unit);
                            } else {
                                long count = yandexInterstitial.currentScreenCount;
                                AdConfig adConfig = yandexInterstitial.config;
                                if (adConfig == null) {
                                    Checks.throwUninitializedPropertyAccessException("adConfig");
                                    throw null;
                                }
                                // Until currentScreenCount reaches getFullScreenAdCount, a call
                                // only advances the counter and finishes without showing. Example
                                // with a count of 3 and a load-on count of 2: the calls at 0 and 1
                                // just advance; the call at 2 also starts a load if no ad is held;
                                // the call at 3 reaches the dialog branch.
                                if (count < adConfig.getFullScreenAdCount()) {
                                    if (yandexInterstitial.interstitialAd == null) {
                                        AdConfig adConfig2 = yandexInterstitial.config;
                                        if (adConfig2 == null) {
                                            Checks.throwUninitializedPropertyAccessException("adConfig");
                                            throw null;
                                        }
                                        // A load-on count of zero or less turns this early load
                                        // off.
                                        if (adConfig2.getFullScreenAdLoadOnCount() > 0L) {
                                            long count2 = yandexInterstitial.currentScreenCount;
                                            AdConfig adConfig3 = yandexInterstitial.config;
                                            if (adConfig3 == null) {
                                                Checks.throwUninitializedPropertyAccessException("adConfig");
                                                throw null;
                                            }
                                            // The load starts only on exact equality, so it fires
                                            // only on the call made while the counter holds that
                                            // value, and only if no ad is held. It reuses the
                                            // holder's stored loaded and failed callbacks.
                                            if (count2 == adConfig3.getFullScreenAdLoadOnCount()) {
                                                AdConfigManager adConfigManager3 = yandexInterstitial.adConfigManager;
                                                if (adConfigManager3 == null) {
                                                    Checks.throwUninitializedPropertyAccessException("adConfigManager");
                                                    throw null;
                                                }
                                                // The load is not awaited; the counter advances and
                                                // onFinished runs in this same call.
                                                yandexInterstitial.load(adConfigManager3, yandexInterstitial.loadedCallback, yandexInterstitial.failedCallback, null);
                                            }
                                        }
                                    }
                                    yandexInterstitial.currentScreenCount += 1L;
                                    onFinished.onChanged(unit);
                                } else {
                                    AdConfig adConfig2 = yandexInterstitial.config;
                                    if (adConfig2 == null) {
                                        Checks.throwUninitializedPropertyAccessException("adConfig");
                                        throw null;
                                    }
                                    if (yandexInterstitial.interstitialAd == null) {
                                        // z tells showLoadingDialog whether an ad is already
                                        // loaded: it starts true and is cleared when
                                        // interstitialAd is null.
                                        z = false;
                                    }
                                    if (adConfig2 == null) {
                                        Checks.throwUninitializedPropertyAccessException("adConfig");
                                        throw null;
                                    }
                                    // The dialog is kept on the holder, so the guard above ignores
                                    // repeat calls while it shows. A DeferredAction built from the
                                    // holder, the activity and onFinished is handed to the dialog,
                                    // together with the Yandex interstitial dialog callbacks.
                                    yandexInterstitial.loadingDialog = AdUtils.showLoadingDialog(adConfig2, z, activity, adConfig2.getFullScreenAdLoadingLayout(), new DeferredAction(yandexInterstitial, activity, onFinished, 4), LoadingDialogCallbacks.YANDEX_INTERSTITIAL);
                                }
                            }
                        }
                    } else if (voidCallback2 != null) {
                        voidCallback2.invoke();
                    }
                } else {
                    // Offline, the InterstitialHolder in loadedAds goes through the same steps:
                    // dialog guard, skip check, counter, possible early load, then the dialog.
                    Log.d("TAG", "------->showFullScreenAdWithTypeCheck: before show " + activity);
                    InterstitialHolder interstitialHolder2 = (InterstitialHolder) adManager.loadedAds.get(adConfigManager2.name());
                    if (interstitialHolder2 != null) {
                        Observer onDismiss = AdUtils.createObserver(activity, new ActionAdapter(27, voidCallback));
                        Observer onShow = AdUtils.createObserver(activity, new ActionAdapter(28, splashActionHandler));
                        Observer onFailure = AdUtils.createObserver(activity, new ActionAdapter(29, null));
                        // Set when the holder already has an ad, for the dialog call below.
                        boolean hasAdLoadedFlag = false;
                        Observer onClick = AdUtils.createObserver(activity, new ActionAdapter(0, null));
                        Observer onFinished = AdUtils.createObserver(activity, new ActionAdapter(1, voidCallback2));
                        Dialog loadingDialog = interstitialHolder2.loadingDialog;
                        // As in the online branch, a call made while this holder's dialog is on
                        // screen changes nothing and calls nothing.
                        if (loadingDialog == null || !loadingDialog.isShowing()) {
                            interstitialHolder2.onDismiss = onDismiss;
                            interstitialHolder2.onShow = onShow;
                            interstitialHolder2.onFailure = onFailure;
                            interstitialHolder2.onClick = onClick;
                            if (interstitialHolder2.shouldSkipAd()) {
                                onFinished.onChanged(unit);
                            } else {
                                long count = interstitialHolder2.currentScreenCount;
                                AdConfig adConfig = interstitialHolder2.config;
                                if (adConfig == null) {
                                    Checks.throwUninitializedPropertyAccessException("adConfig");
                                    throw null;
                                }
                                // Same strict below-the-count test as the online interstitial
                                // branch, so with a count of 3 the dialog first opens on the call
                                // made at counter 3.
                                if (count < adConfig.getFullScreenAdCount()) {
                                    if (interstitialHolder2.interstitialAd == null) {
                                        AdConfig adConfig2 = interstitialHolder2.config;
                                        if (adConfig2 == null) {
                                            Checks.throwUninitializedPropertyAccessException("adConfig");
                                            throw null;
                                        }
                                        if (adConfig2.getFullScreenAdLoadOnCount() > 0L) {
                                            long count2 = interstitialHolder2.currentScreenCount;
                                            AdConfig adConfig3 = interstitialHolder2.config;
                                            if (adConfig3 == null) {
                                                Checks.throwUninitializedPropertyAccessException("adConfig");
                                                throw null;
                                            }
                                            if (count2 == adConfig3.getFullScreenAdLoadOnCount()) {
                                                AdConfigManager adConfigManager3 = interstitialHolder2.adConfigManager;
                                                if (adConfigManager3 == null) {
                                                    Checks.throwUninitializedPropertyAccessException("adConfigManager");
                                                    throw null;
                                                }
                                                interstitialHolder2.load(adConfigManager3, interstitialHolder2.loadedCallback, interstitialHolder2.failedCallback, null);
                                            }
                                        }
                                    }
                                    // Advanced whether or not a load was started just above.
                                    interstitialHolder2.currentScreenCount += 1L;
                                    onFinished.onChanged(unit);
                                } else {
                                    AdConfig adConfig2 = interstitialHolder2.config;
                                    if (adConfig2 == null) {
                                        Checks.throwUninitializedPropertyAccessException("adConfig");
                                        throw null;
                                    }
                                    if (interstitialHolder2.interstitialAd != null) {
                                        hasAdLoadedFlag = true;
                                    }
                                    if (adConfig2 == null) {
                                        Checks.throwUninitializedPropertyAccessException("adConfig");
                                        throw null;
                                    }
                                    // Differs from the online branch only in the number passed to
                                    // DeferredAction and the LoadingDialogCallbacks constant.
                                    interstitialHolder2.loadingDialog = AdUtils.showLoadingDialog(adConfig2, hasAdLoadedFlag, activity, adConfig2.getFullScreenAdLoadingLayout(), new DeferredAction(interstitialHolder2, activity, onFinished, 2), LoadingDialogCallbacks.INTERSTITIAL);
                                }
                            }
                        }
                    } else {
                        // With no holder, onFinished still runs so the caller hears the call has
                        // ended.
                        if (voidCallback2 != null) {
                            voidCallback2.invoke();
                        }
                        Log.d("TAG", "------->showFullScreenAdWithTypeCheck: ad null shown");
                    }
                }
            }
        } else {
            // Shared by both rewarded branches; set when the holder already has an ad, for the
            // dialog call.
            boolean hasAdLoadedFlag = false;
            if (adType.equals("rewarded")) {
                if (AdUtils.isOnline(adManager.getApplication())) {
                    // Online, the YandexRewardedHolder in rewardedAdsEvent is used; if there is
                    // none, only onFinished runs.
                    YandexRewardedHolder yandexRewarded = (YandexRewardedHolder) adManager.rewardedAdsEvent.get(adConfigManager2.name());
                    if (yandexRewarded != null) {
                        Observer onDismiss = AdUtils.createObserver(activity, new ActionAdapter(17, voidCallback));
                        Observer onShow = AdUtils.createObserver(activity, new ActionAdapter(18, splashActionHandler));
                        Observer onFailure = AdUtils.createObserver(activity, new ActionAdapter(19, null));
                        Observer onClick = AdUtils.createObserver(activity, new ActionAdapter(20, null));
                        Observer onReward = AdUtils.createObserver(activity, new ValueAdapter(12, null));
                        Observer onFinished = AdUtils.createObserver(activity, new ActionAdapter(21, voidCallback2));
                        Dialog loadingDialog = yandexRewarded.loadingDialog;
                        // This branch does not store the callbacks on the holder; they reach the
                        // ad only through the event listener set after the dialog.
                        if (loadingDialog == null || !loadingDialog.isShowing()) {
                            if (yandexRewarded.shouldSkipAd()) {
                                onFinished.onChanged(unit);
                            } else {
                                long count = yandexRewarded.currentScreenCount;
                                AdConfig adConfig = yandexRewarded.config;
                                if (adConfig == null) {
                                    Checks.throwUninitializedPropertyAccessException("adConfig");
                                    throw null;
                                }
                                // Rewarded branches test with <= where the interstitial branches
                                // use <. With a count of 3, the calls at counters 0 through 3 all
                                // just advance, and the dialog first opens on the call at counter
                                // 4.
                                if (count <= adConfig.getFullScreenAdCount()) {
                                    if (yandexRewarded.rewardedAd == null) {
                                        AdConfig adConfig2 = yandexRewarded.config;
                                        if (adConfig2 == null) {
                                            Checks.throwUninitializedPropertyAccessException("adConfig");
                                            throw null;
                                        }
                                        if (adConfig2.getFullScreenAdLoadOnCount() > 0L) {
                                            long count2 = yandexRewarded.currentScreenCount;
                                            AdConfig adConfig3 = yandexRewarded.config;
                                            if (adConfig3 == null) {
                                                Checks.throwUninitializedPropertyAccessException("adConfig");
                                                throw null;
                                            }
                                            // Same early-load rule as the interstitial branches:
                                            // it fires once when the counter equals the load-on
                                            // count and no rewarded ad is held.
                                            if (count2 == adConfig3.getFullScreenAdLoadOnCount()) {
                                                AdConfigManager adConfigManager3 = yandexRewarded.adConfigManager;
                                                if (adConfigManager3 == null) {
                                                    Checks.throwUninitializedPropertyAccessException("adConfigManager");
                                                    throw null;
                                                }
                                                yandexRewarded.load(adConfigManager3, yandexRewarded.loadedCallback, yandexRewarded.failedCallback, null);
                                            }
                                        }
                                    }
                                    yandexRewarded.currentScreenCount += 1L;
                                    onFinished.onChanged(unit);
                                } else {
                                    AdConfig adConfig2 = yandexRewarded.config;
                                    if (adConfig2 == null) {
                                        Checks.throwUninitializedPropertyAccessException("adConfig");
                                        throw null;
                                    }
                                    if (yandexRewarded.rewardedAd != null) {
                                        hasAdLoadedFlag = true;
                                    }
                                    if (adConfig2 == null) {
                                        Checks.throwUninitializedPropertyAccessException("adConfig");
                                        throw null;
                                    }
                                    // The dialog is kept on the holder for the guard above. Its
                                    // last argument is null, where the interstitial branches pass
                                    // a callbacks constant.
                                    yandexRewarded.loadingDialog = AdUtils.showLoadingDialog(adConfig2, hasAdLoadedFlag, activity, adConfig2.getFullScreenAdLoadingLayout(), new DeferredAction(yandexRewarded, activity, onFinished, 5), null);
                                    // The caller's callbacks, onReward included, are attached only
                                    // here, as a new YandexRewardedEventListener on the loaded ad.
                                    // If no ad is loaded, they are never attached and only the
                                    // dialog's DeferredAction holds onFinished.
                                    RewardedAd rewardedAd = yandexRewarded.rewardedAd;
                                    if (rewardedAd != null) {
                                        rewardedAd.setAdEventListener(new YandexRewardedEventListener(yandexRewarded, onShow, onDismiss, onFailure, onClick, onReward));
                                    }
                                }
                            }
                        }
                    } else if (voidCallback2 != null) {
                        voidCallback2.invoke();
                    }
                } else {
                    // Offline, the RewardedHolder stored in nativeAds is used; if there is none,
                    // only onFinished runs.
                    RewardedHolder rewardedHolder = (RewardedHolder) adManager.nativeAds.get(adConfigManager2.name());
                    if (rewardedHolder != null) {
                        Observer onDismiss = AdUtils.createObserver(activity, new ActionAdapter(2, voidCallback));
                        Observer onShow = AdUtils.createObserver(activity, new ActionAdapter(3, splashActionHandler));
                        Observer onFailure = AdUtils.createObserver(activity, new ActionAdapter(4, null));
                        Observer onClick = AdUtils.createObserver(activity, new ActionAdapter(5, null));
                        Observer onReward = AdUtils.createObserver(activity, new ValueAdapter(11, null));
                        Observer onFinished = AdUtils.createObserver(activity, new ActionAdapter(6, voidCallback2));
                        Dialog loadingDialog = rewardedHolder.loadingDialog;
                        if (loadingDialog == null || !loadingDialog.isShowing()) {
                            // Unlike the online rewarded branch, the callbacks are stored on the
                            // holder before the skip and counter checks.
                            rewardedHolder.onDismiss = onDismiss;
                            rewardedHolder.onShow = onShow;
                            rewardedHolder.onFailure = onFailure;
                            rewardedHolder.onClick = onClick;
                            if (rewardedHolder.shouldSkipAd()) {
                                onFinished.onChanged(unit);
                            } else {
                                long count = rewardedHolder.currentScreenCount;
                                AdConfig adConfig = rewardedHolder.config;
                                if (adConfig == null) {
                                    Checks.throwUninitializedPropertyAccessException("adConfig");
                                    throw null;
                                }
                                if (count <= adConfig.getFullScreenAdCount()) {
                                    if (rewardedHolder.rewardedAd == null) {
                                        AdConfig adConfig2 = rewardedHolder.config;
                                        if (adConfig2 == null) {
                                            Checks.throwUninitializedPropertyAccessException("adConfig");
                                            throw null;
                                        }
                                        if (adConfig2.getFullScreenAdLoadOnCount() > 0L) {
                                            long count2 = rewardedHolder.currentScreenCount;
                                            AdConfig adConfig3 = rewardedHolder.config;
                                            if (adConfig3 == null) {
                                                Checks.throwUninitializedPropertyAccessException("adConfig");
                                                throw null;
                                            }
                                            if (count2 == adConfig3.getFullScreenAdLoadOnCount()) {
                                                AdConfigManager adConfigManager3 = rewardedHolder.adConfigManager;
                                                if (adConfigManager3 == null) {
                                                    Checks.throwUninitializedPropertyAccessException("adConfigManager");
                                                    throw null;
                                                }
                                                rewardedHolder.load(adConfigManager3, rewardedHolder.loadedCallback, rewardedHolder.failedCallback, null);
                                            }
                                        }
                                    }
                                    rewardedHolder.currentScreenCount += 1L;
                                    onFinished.onChanged(unit);
                                } else {
                                    AdConfig adConfig2 = rewardedHolder.config;
                                    if (adConfig2 == null) {
                                        Checks.throwUninitializedPropertyAccessException("adConfig");
                                        throw null;
                                    }
                                    if (rewardedHolder.rewardedAd != null) {
                                        hasAdLoadedFlag = true;
                                    }
                                    if (adConfig2 == null) {
                                        Checks.throwUninitializedPropertyAccessException("adConfig");
                                        throw null;
                                    }
                                    // Only this branch gives onReward to the deferred action,
                                    // along with onFinished; the other callbacks were placed on
                                    // the holder fields above.
                                    rewardedHolder.loadingDialog = AdUtils.showLoadingDialog(adConfig2, hasAdLoadedFlag, activity, adConfig2.getFullScreenAdLoadingLayout(), new DeferredRewardAction(rewardedHolder, activity, onReward, onFinished, 0), null);
                                }
                            }
                        }
                    } else if (voidCallback2 != null) {
                        voidCallback2.invoke();
                    }
                }
            }
        }
    }

    // Applies the in-app defaults, then fetches and activates the remote values.
    public static void fetchRemoteConfig(Function1 appSelectionListener) {
        // ImmediateExecutor runs the in-between task steps; the activation step below runs on the
        // config's own executor.
        ImmediateExecutor immediateExecutor = ImmediateExecutor.INSTANCE;
        RemoteConfig remoteConfig = RemoteConfig.getInstance();
        Checks.checkNotNullExpressionValue(remoteConfig, "getInstance(...)");
        ConfigSettings configSettings = new ConfigSettings();
        // Sets the minimum fetch interval to one second. A copy of the settings goes to a task
        // submitted on the config's executor, and this method does not wait for it.
        configSettings.minimumFetchIntervalInSeconds = 1L;
        ConfigSettings configSettings2 = new ConfigSettings(configSettings);
        ConfigFetchTask fetchTask = new ConfigFetchTask(2, remoteConfig, configSettings2);
        Executor executor = remoteConfig.executor;
        Tasks.call(executor, fetchTask);
        // Fifteen in-app defaults; the array length must grow along with any added entry.
        NotificationEntry[] defaults = new NotificationEntry[15];
        // This value is JSON text stored as a plain string.
        defaults[0] = new NotificationEntry("is_russian", "{\"region_info\":{\"region\": \"en\"}}");
        defaults[1] = new NotificationEntry("nm_interstitial_total_ads_count", 5);
        defaults[2] = new NotificationEntry("nm_interstitial_clicked_count", 3);
        defaults[3] = new NotificationEntry("bottom_tab_inter_ad_click_count", 3);
        Boolean bool = Boolean.FALSE;
        defaults[4] = new NotificationEntry("is_show_premium_screen", bool);
        defaults[5] = new NotificationEntry("is_show_cmp_form", bool);
        Boolean bool2 = Boolean.TRUE;
        defaults[6] = new NotificationEntry("is_show_native_no_data", bool2);
        defaults[7] = new NotificationEntry("is_show_native_media_viewer", bool2);
        defaults[8] = new NotificationEntry("is_app_open_add_show", bool2);
        defaults[9] = new NotificationEntry("is_show_inter_ad_loading", bool2);
        defaults[10] = new NotificationEntry("is_show_status_tab", bool2);
        defaults[11] = new NotificationEntry("inapp_update_type", "normal");
        defaults[12] = new NotificationEntry("is_show_reply_option", bool);
        defaults[13] = new NotificationEntry("random_notification_interval_in_hours", 72);
        defaults[14] = new NotificationEntry("no_click_random_notification_interval_in_hours", 0);
        Map map = CollectionUtils.toMap(defaults);
        HashMap hashMap2 = new HashMap();
        // Every default is stored as a string. Byte arrays are decoded with the platform charset
        // and other values use toString, so 5 becomes "5" and Boolean.FALSE becomes "false".
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                hashMap2.put((String) entry.getKey(), new String((byte[]) value));
            } else {
                hashMap2.put((String) entry.getKey(), value.toString());
            }
        }
        // If the JSON object can't be built, the error is logged and no defaults are written; the
        // fetch below still runs.
        ConfigContainer defaultsContainer = null;
        try {
            defaultsContainer = new ConfigContainer(new JSONObject(hashMap2), ConfigContainer.DEFAULT_TIME, new JSONArray(), new JSONObject(), 0L, new JSONArray());
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            Tasks.forResult(null);
        }
        if (defaultsContainer != null) {
            // The write is started but not awaited, so nothing here orders the fetch below after
            // it.
            remoteConfig.configStore.write(defaultsContainer).onSuccessTask(immediateExecutor, new TaskStepLambda(26));
        }
        ConfigClient configClient = remoteConfig.configClient;
        ConfigInfo configInfo = configClient.settings;
        // The interval is read from stored preferences, with the client's default when none is
        // stored.
        long j = configInfo.prefs.getLong("minimum_fetch_interval_in_seconds", ConfigClient.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);
        HashMap hashMap3 = new HashMap(configClient.customHeaders);
        // The headers are copied before the fetch-type header is added, so the client's own header
        // map stays unchanged.
        hashMap3.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        // Order: fetch, a continuation given the interval and headers, a further step, activation,
        // then the completion listener built with appSelectionListener. Each onSuccessTask step
        // runs only if the step before it succeeded, while addOnCompleteListener runs on success
        // or failure.
        configClient.fetchHandler.fetch().continueWithTask(configClient.executor, new FetchTaskContinuation(configClient, j, hashMap3)).onSuccessTask(immediateExecutor, new TaskStepLambda(27)).onSuccessTask(executor, new ConfigActivator(remoteConfig)).addOnCompleteListener(new TaskCompleteLambda(appSelectionListener, 3));
    }

    public final AdHolder getNativeAd(AdConfigManager adConfigManager) {
        Checks.checkNotNullParameter(adConfigManager, "adConfigManager");
        // Returns the AdHolder in adCallbacks, the same holder isBannerReady and renderNativeAd
        // use for native ads when offline, or null if none is stored.
        return (AdHolder) adCallbacks.get(adConfigManager.name());
    }

    public static void init(Application application, boolean z, Function0 voidCallback) {
        Checks.checkNotNullParameter(application, "application");
        // Stored before any branch, so the Application is set even when initialization is
        // deferred.
        INSTANCE.application = application;
        pendingInit = false;
        if (z) {
            // The init coroutine runs on the IO dispatcher and receives the Application and
            // voidCallback; this method returns without waiting for it.
            CoroutineLauncher.launch(CoroutineLauncher.scope(Dispatchers.IO), null, 0, new InitCoroutine(application, voidCallback, null), 3);
        } else {
            pendingInit = true;
        }
    }

    public final boolean isAdReady(AdConfigManager adConfigManager) {
        Checks.checkNotNullParameter(adConfigManager, "adConfigManager");
        AdConfigManager adConfigManager2 = adConfigManager;
        // As in showFullScreenAd$default, a stored InterstitialHolder's own config manager
        // replaces the argument, and a holder with an unset manager throws.
        InterstitialHolder interstitialHolder = (InterstitialHolder) loadedAds.get(adConfigManager.name());
        if (interstitialHolder != null && (adConfigManager2 = interstitialHolder.adConfigManager) == null) {
            Checks.throwUninitializedPropertyAccessException("adConfigManager");
            throw null;
        }
        // The type is read directly from adConfig, without fetchAdConfigFromRemote, so it can
        // differ from the type showFullScreenAd$default acts on.
        String adType = adConfigManager2.adConfig.getAdType();
        boolean z = false;
        // Ready means the matching holder exists and its ad object is non-null. Online checks the
        // Yandex holders in appOpenAds, interstitialAds and rewardedAdsEvent; offline checks
        // rewardedAds, loadedAds and nativeAds. Any other type, or a missing holder, gives false.
        if (AdUtils.isOnline(getApplication())) {
            int hashCode = adType.hashCode();
            if (hashCode != -239580146) {
                if (hashCode != 100361436) {
                    if (hashCode == 1167692200 && adType.equals("app_open")) {
                        YandexAppOpenHolder yandexAppOpen = (YandexAppOpenHolder) appOpenAds.get(adConfigManager2.name());
                        if (yandexAppOpen != null) {
                            z = yandexAppOpen.appOpenAd != null;
                        }
                    }
                } else if (adType.equals("inter")) {
                    YandexInterstitialHolder yandexInterstitial = (YandexInterstitialHolder) interstitialAds.get(adConfigManager2.name());
                    if (yandexInterstitial != null) {
                        z = yandexInterstitial.interstitialAd != null;
                    }
                }
            } else if (adType.equals("rewarded")) {
                YandexRewardedHolder yandexRewarded = (YandexRewardedHolder) rewardedAdsEvent.get(adConfigManager2.name());
                if (yandexRewarded != null) {
                    z = yandexRewarded.rewardedAd != null;
                }
            }
        } else {
            int hashCode2 = adType.hashCode();
            if (hashCode2 != -239580146) {
                if (hashCode2 != 100361436) {
                    if (hashCode2 == 1167692200 && adType.equals("app_open")) {
                        AppOpenHolder appOpenHolder = (AppOpenHolder) rewardedAds.get(adConfigManager2.name());
                        if (appOpenHolder != null) {
                            z = appOpenHolder.appOpenAd != null;
                        }
                    }
                } else if (adType.equals("inter")) {
                    InterstitialHolder interstitialHolder2 = (InterstitialHolder) loadedAds.get(adConfigManager2.name());
                    if (interstitialHolder2 != null) {
                        z = interstitialHolder2.interstitialAd != null;
                    }
                }
            } else if (adType.equals("rewarded")) {
                RewardedHolder rewardedHolder = (RewardedHolder) nativeAds.get(adConfigManager2.name());
                if (rewardedHolder != null) {
                    z = rewardedHolder.rewardedAd != null;
                }
            }
        }
        return z;
    }

    public final boolean isBannerReady(AdConfigManager adConfigManager) {
        Checks.checkNotNullParameter(adConfigManager, "adConfigManager");
        AdConfigManager adConfigManager2 = adConfigManager;
        // A BannerAdController in adTimers supplies its own config manager, and the type is read
        // from that manager. The banner-size test and the map lookups below still use the argument
        // and its name.
        BannerAdController bannerAdController = (BannerAdController) adTimers.get(adConfigManager.name());
        if (bannerAdController != null && (adConfigManager2 = bannerAdController.mAdConfigManager) == null) {
            Checks.throwUninitializedPropertyAccessException("mAdConfigManager");
            throw null;
        }
        boolean isOnline = AdUtils.isOnline(getApplication());
        boolean z = false;
        AdConfig adConfig = adConfigManager2.adConfig;
        if (isOnline) {
            // With no banner size, native reads the NativeAdHolder's nativeAd and banner reads the
            // YandexBannerHolder's isAdLoaded. With a size set, both types read the
            // YandexBannerHolder.
            if (adConfigManager.adConfig.getBannerAdSize() == null) {
                String adType = adConfig.getAdType();
                if (Checks.equals(adType, "native")) {
                    NativeAdHolder nativeAdHolder = (NativeAdHolder) nativeAdsEvent.get(adConfigManager.name());
                    if (nativeAdHolder != null) {
                        z = nativeAdHolder.nativeAd != null;
                    }
                } else if (Checks.equals(adType, "banner")) {
                    YandexBannerHolder bannerHolder = (YandexBannerHolder) bannerAds.get(adConfigManager.name());
                    if (bannerHolder != null) {
                        z = bannerHolder.isAdLoaded;
                    }
                }
            } else {
                String adType2 = adConfig.getAdType();
                if (Checks.equals(adType2, "native") || Checks.equals(adType2, "banner")) {
                    YandexBannerHolder bannerHolder2 = (YandexBannerHolder) bannerAds.get(adConfigManager.name());
                    if (bannerHolder2 != null) {
                        z = bannerHolder2.isAdLoaded;
                    }
                }
            }
        } else {
            // Offline, native means the AdHolder in adCallbacks has a nativeAd, and banner means
            // the BannerAdController reports isAdShown. Any other type gives false.
            String adType3 = adConfig.getAdType();
            if (Checks.equals(adType3, "native")) {
                AdHolder adHolder3 = (AdHolder) adCallbacks.get(adConfigManager.name());
                if (adHolder3 != null) {
                    z = adHolder3.nativeAd != null;
                }
            } else if (Checks.equals(adType3, "banner")) {
                BannerAdController bannerAdController2 = (BannerAdController) adTimers.get(adConfigManager.name());
                if (bannerAdController2 != null) {
                    z = bannerAdController2.isAdShown;
                }
            }
        }
        return z;
    }

    public final void renderNativeAd(AdConfigManager adConfigManager, FrameLayout frameLayout) {
        Checks.checkNotNullParameter(adConfigManager, "adConfigManager");
        AdConfig adConfig = adConfigManager.adConfig;
        // The type is forced to native on this config first; the type of the config returned by
        // fetchAdConfigFromRemote then picks native or banner rendering.
        adConfig.setAdType("native");
        String adType = adConfig.fetchAdConfigFromRemote(adConfigManager.name()).getAdType();
        if (Checks.equals(adType, "native")) {
            if (AdUtils.isOnline(getApplication())) {
                // A banner size on the config sends a native placement to the Yandex banner
                // holder, the same choice isBannerReady makes online.
                if (adConfig.getBannerAdSize() != null) {
                    YandexBannerHolder bannerHolder = (YandexBannerHolder) bannerAds.get(adConfigManager.name());
                    if (bannerHolder != null) {
                        bannerHolder.attachAd(frameLayout);
                    }
                } else {
                    NativeAdHolder nativeAdHolder = (NativeAdHolder) nativeAdsEvent.get(adConfigManager.name());
                    if (nativeAdHolder != null) {
                        nativeAdHolder.attachAd(frameLayout);
                    }
                }
            } else {
                // Offline, native content comes from the AdHolder in adCallbacks. A missing holder
                // at any step leaves the layout untouched and raises no error.
                AdHolder adHolder2 = (AdHolder) adCallbacks.get(adConfigManager.name());
                if (adHolder2 != null) {
                    adHolder2.attachAd(frameLayout);
                }
            }
        } else if (Checks.equals(adType, "banner")) {
            if (AdUtils.isOnline(getApplication())) {
                YandexBannerHolder bannerHolder3 = (YandexBannerHolder) bannerAds.get(adConfigManager.name());
                if (bannerHolder3 != null) {
                    bannerHolder3.attachAd(frameLayout);
                }
            } else {
                // Offline banners come from the BannerAdController in adTimers, the holder whose
                // isAdShown isBannerReady reads.
                BannerAdController bannerAdController = (BannerAdController) adTimers.get(adConfigManager.name());
                if (bannerAdController != null) {
                    bannerAdController.attachAd(frameLayout);
                }
            }
        }
    }

    // The main screen's call forms (AdManager.instance.x(...)), handed on to the forms above.
    public static final AdManager instance = INSTANCE;

    /** Loads the interstitial of the placement for a later showInterstitialAd. */
    public final void loadInterstitialAd(AppCompatActivity activity, AdConfigManager adConfigManager) {
        // Routes to the four-argument showInterstitial, which only sets the inter type and loads
        // with no callbacks; the activity serves as the LifecycleOwner.
        showInterstitial(activity, adConfigManager);
    }

    /** Shows the placement's interstitial: onDismissed after it; onFinished also when none could show. */
    public final void showInterstitialAd(AppCompatActivity activity, AdConfigManager adConfigManager, kotlin.jvm.functions.Function0 onDismissed, Object onShown, kotlin.jvm.functions.Function0 onFinished) {
        // Mask 8 keeps onDismissed and onFinished and leaves the show handler null, so the type,
        // counter and dialog rules of showFullScreenAd$default decide whether anything appears.
        showFullScreenAd$default(this, activity, adConfigManager, onDismissed, null, onFinished, 8);
    }

    /** A full-screen ad (isAdReady) or, for a banner or native placement, its ad (isBannerReady) is loaded. */
    public final boolean isAdAvailable(AdConfigManager adConfigManager) {
        // Short-circuits, so isBannerReady runs only when isAdReady is false. Both checks look
        // only at holders already stored and start no load.
        return isAdReady(adConfigManager) || isBannerReady(adConfigManager);
    }

    public final void showNativeAd(AdConfigManager adConfigManager, FrameLayout frameLayout) {
        // Attaches whatever renderNativeAd finds for the placement; if nothing is stored, the
        // layout is left as it was.
        renderNativeAd(adConfigManager, frameLayout);
    }

    /** Loads the placement's native ad for a later showNativeAd. */
    public final void loadNativeAd(AppCompatActivity activity, AdConfigManager adConfigManager, Object onLoaded) {
        // Calls showNative$default with a null layout and mask 8, so the native type is set and
        // loadBannerAd gets no refresh callback.
        showNative$default(this, activity, adConfigManager, null, null, 8);
    }
}
