/*
 * Invoked with Unit, it wraps the three optional callbacks in LiveData observed by owner, then
 * picks or creates the holder for the placement and starts its load. A reused holder keeps
 * whatever ad it already has.
 */
package app.ads;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import yandexads.YandexAppOpenHolder;
import yandexads.YandexInterstitialHolder;
import yandexads.YandexRewardedHolder;

/**
 * Loads one full-screen ad for a placement: kinds 0 to 2 are AdMob app-open, interstitial and
 * rewarded, kinds 3 to 5 the Yandex ones. The placement's holder is reused from (and stored back in)
 * the manager's map of its kind. onLoaded runs when an ad arrives, onFailed with the error when none
 * does, onDenied when the request is not made.
 */
public final class AdLoadTask implements Function1<Unit, Unit> {
    private final AdConfigManager adConfigManager;
    private final Function0 onDenied;
    private final AdManagerBase manager;
    private final LifecycleOwner owner;
    private final Function0 onLoaded;
    private final Function1 onFailed;
    private final int kind;

    public AdLoadTask(AdConfigManager adConfigManager, Function0 onDenied, AdManagerBase manager, LifecycleOwner owner, Function0 onLoaded, Function1 onFailed, int kind) {
        this.adConfigManager = adConfigManager;
        this.onDenied = onDenied;
        this.manager = manager;
        this.owner = owner;
        this.onLoaded = onLoaded;
        this.onFailed = onFailed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Unit unit) {
        String name = adConfigManager.name();
        Application application = manager.getApplication();
        // Each callback becomes a fresh LiveData observed by owner. A result that arrives while
        // owner is stopped waits until it starts again, and is dropped once owner is destroyed.
        // Null callbacks are tolerated.
        MutableLiveData loaded = AdUtils.observe(owner, value -> {
            if (onLoaded != null) onLoaded.invoke();
            return Unit.INSTANCE;
        });
        MutableLiveData failed = AdUtils.observe(owner, error -> {
            if (onFailed != null) onFailed.invoke(error);
            return Unit.INSTANCE;
        });
        MutableLiveData denied = AdUtils.observe(owner, value -> {
            if (onDenied != null) onDenied.invoke();
            return Unit.INSTANCE;
        });
        // Each kind reads and writes its own map field of manager, keyed by placement name; kind
        // 0's app-open holders live in rewardedAds and kind 2's rewarded ones in nativeAds.
        ConcurrentHashMap map;
        FullScreenAdHolder holder;
        switch (kind) {
            case 0:
                map = manager.rewardedAds;
                holder = (FullScreenAdHolder) map.get(name);
                if (holder == null) holder = new AppOpenHolder(application);
                break;
            case 1:
                map = manager.loadedAds;
                holder = (FullScreenAdHolder) map.get(name);
                if (holder == null) holder = new InterstitialHolder(application);
                break;
            case 2:
                map = manager.nativeAds;
                holder = (FullScreenAdHolder) map.get(name);
                if (holder == null) holder = new RewardedHolder(application);
                break;
            case 3:
                map = manager.appOpenAds;
                holder = (FullScreenAdHolder) map.get(name);
                if (holder == null) holder = new YandexAppOpenHolder(application);
                break;
            case 4:
                map = manager.interstitialAds;
                holder = (FullScreenAdHolder) map.get(name);
                if (holder == null) holder = new YandexInterstitialHolder(application);
                break;
            // Any kind other than 0 to 4 falls here and loads a Yandex rewarded ad.
            default:
                map = manager.rewardedAdsEvent;
                holder = (FullScreenAdHolder) map.get(name);
                if (holder == null) holder = new YandexRewardedHolder(application);
                break;
        }
        // Putting back a holder taken from the map only replaces it with itself; a new holder
        // becomes the placement's holder for later calls.
        map.put(name, holder);
        // The holder gets the LiveData rather than the raw callbacks, so whatever it sets on them
        // is delivered under owner's lifecycle.
        holder.load(adConfigManager, loaded, failed, denied);
        return Unit.INSTANCE;
    }
}
