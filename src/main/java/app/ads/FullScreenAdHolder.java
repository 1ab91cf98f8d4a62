package app.ads;

import android.app.Application;
import android.app.Dialog;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import com.hm.admanagerx.AdConfig;
import com.hm.admanagerx.adsanalysis.AdAnalyticsTracker;

import kotlin.Unit;

/**
 * The ad manager's full-screen ad holders (interstitial, app-open, rewarded;
 * AdMob and Yandex): one placement's ad, its load callbacks, the observers of the latest show request,
 * the show counter and the loading dialog. Loads go through the network's SDK.
 */
public abstract class FullScreenAdHolder {
    public final Application application;
    public AdConfigManager adConfigManager;
    public AdConfig config;
    public Dialog loadingDialog;
    public Observer onDismiss;
    public Observer onShow;
    public Observer onFailure;
    public Observer onClick;
    public long currentScreenCount;
    public MutableLiveData loadedCallback;
    public MutableLiveData failedCallback;
    public boolean isLoading;
    protected final String tag;
    private AdAnalyticsTracker tracker;

    protected FullScreenAdHolder(Application application, String tag) {
        this.application = application;
        this.tag = tag;
    }

    /** The loaded ad, or null. */
    protected abstract Object ad();

    /** Asks the network for an ad; the answer comes back through adLoaded or adFailed. */
    protected abstract void request(String adUnitId);

    protected abstract boolean yandex();

    public AdAnalyticsTracker tracker() {
        if (tracker == null) tracker = new AdAnalyticsTracker(adConfigManager.name());
        return tracker;
    }

    /** Premium users and placements switched off in remote config get no ad. */
    public boolean shouldSkipAd() {
        return config == null || AdUtils.isAdBlocked(application, config);
    }

    private String eventName(String what) {
        return (yandex() ? "y_" : "") + adConfigManager.name() + "_" + config.getAdType() + what;
    }

    public void load(AdConfigManager adConfigManager, MutableLiveData loaded, MutableLiveData failed, MutableLiveData denied) {
        this.adConfigManager = adConfigManager;
        this.config = adConfigManager.adConfig.fetchAdConfigFromRemote(adConfigManager.name());
        if (AdUtils.isAdBlocked(application, config) || isLoading) {
            AdUtils.logWithTag(eventName(" Ad request denied"), tag);
            if (denied != null) denied.setValue(Unit.INSTANCE);
            return;
        }
        this.loadedCallback = loaded;
        this.failedCallback = failed;
        if (ad() != null) {
            if (loaded != null) loaded.setValue(Unit.INSTANCE);
            return;
        }
        isLoading = true;
        AdUtils.logWithTag(eventName(" Ad loaded request"), tag);
        AdUtils.logEvent(application, eventName("_request"));
        tracker().trackAdRequest();
        request(AdUtils.resolveAdUnitId(application, yandex() ? config.getAdIdYandex() : config.getAdId()));
    }

    protected void adLoaded() {
        isLoading = false;
        AdUtils.logEvent(application, eventName("_loaded"));
        if (loadedCallback != null) loadedCallback.setValue(Unit.INSTANCE);
    }

    protected void adFailed(Object error) {
        isLoading = false;
        AdUtils.logWithTag(eventName(" Ad failed to load: " + error), tag);
        AdUtils.logEvent(application, eventName("_failed"));
        if (failedCallback != null) failedCallback.setValue(error);
    }

    /** Reports the end of a show request to the observer of its caller. */
    protected static void finish(Observer onFinished) {
        if (onFinished != null) onFinished.onChanged(Unit.INSTANCE);
    }
}
