/*
 * Loads a Yandex native ad for a placement, keeps it in nativeAd, and reports results through the
 * LiveData fields that load stores; attachAd later inflates the kept ad into a container.
 * isLoading keeps out a second request while one is in flight, and the loader listener clears it
 * on success or failure. load must run first: it sets mAdConfigManager, which tracker and event
 * read, and config, without which attachAd returns at once.
 */
package yandexads;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;

import com.hm.admanagerx.AdConfig;
import com.hm.admanagerx.adsanalysis.AdAnalyticsTracker;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdLoader;

import app.ads.AdConfigManager;
import app.ads.AdUtils;
import app.ads.event.NativeAdListener;
import kotlin.Unit;

/** The ad manager's Yandex native holder: one placement's ad, its state and callbacks. */
public final class NativeAdHolder {
    public final Context context;
    /**
     * Tag of every log line written by load.
     */
    public final String label = "YandexNativeAdsLoaderX";
    public AdConfigManager mAdConfigManager;
    public AdConfig config;
    public MutableLiveData onAdLoaded;
    public MutableLiveData adListener;
    public MutableLiveData onAdOpened;
    public MutableLiveData onAdClosed;
    public MutableLiveData onRequestDenied;
    public MutableLiveData impressionListener;
    /**
     * Cleared at the start of each new request.
     */
    public boolean impressionRecorded;
    public NativeAd nativeAd;
    public boolean isLoading;
    private AdAnalyticsTracker tracker;

    public NativeAdHolder(Application application) {
        this.context = application;
    }

    /**
     * Created on first use with the placement name, so mAdConfigManager must already be set by
     * load.
     */
    public AdAnalyticsTracker tracker() {
        if (tracker == null) tracker = new AdAnalyticsTracker(mAdConfigManager.name());
        return tracker;
    }

    private String event(String what) {
        // If the name is "home" and the ad type prints as "native", "_request" yields
        // "y_home_native_request".
        return "y_" + mAdConfigManager.name() + "_" + config.getAdType() + what;
    }

    /** Requests a native ad; reload asks for a new one even when one is held. */
    public void load(AdConfigManager adConfigManager, MutableLiveData loaded, MutableLiveData failed, MutableLiveData opened, MutableLiveData closed, MutableLiveData denied, boolean reload) {
        mAdConfigManager = adConfigManager;
        // Config is fetched again on each call, before the block check reads it.
        config = adConfigManager.adConfig.fetchAdConfigFromRemote(adConfigManager.name());
        onAdLoaded = loaded;
        adListener = failed;
        onAdOpened = opened;
        onAdClosed = closed;
        onRequestDenied = denied;
        // The LiveData stored above replace earlier ones even on denial, so a request still in
        // flight reports its result to this caller's LiveData.
        if (AdUtils.isAdBlocked(context, config) || isLoading) {
            AdUtils.logWithTag(event(" Ad request denied"), label);
            if (denied != null) denied.setValue(Unit.INSTANCE);
            return;
        }
        // A held ad is handed back at once unless reload is set.
        if (nativeAd != null && !reload) {
            if (loaded != null) loaded.setValue(nativeAd);
            return;
        }
        // Set before the loader starts, so a load call arriving meanwhile is denied at the check
        // above.
        isLoading = true;
        impressionRecorded = false;
        AdUtils.logWithTag(event(" Ad loaded request"), label);
        AdUtils.logEvent(context, event("_request"));
        tracker().trackAdRequest();
        NativeAdLoader loader = new NativeAdLoader(context);
        loader.setNativeAdLoadListener(new NativeAdLoader.Listener() {
            @Override
            public void onAdLoaded(NativeAd ad) {
                isLoading = false;
                nativeAd = ad;
                ad.setNativeAdEventListener(new NativeAdListener(NativeAdHolder.this, NativeAdHolder.this));
                AdUtils.logEvent(context, event("_loaded"));
                // Reads the field, not the parameter, so the LiveData of the latest load call
                // receives the ad.
                if (onAdLoaded != null) onAdLoaded.setValue(ad);
            }

            @Override
            public void onAdFailedToLoad(AdRequestError error) {
                isLoading = false;
                AdUtils.logWithTag(event(" Ad failed to load: " + error), label);
                AdUtils.logEvent(context, event("_failed"));
                // Same as on success: the latest stored LiveData gets the error, and no ad is
                // kept.
                if (adListener != null) adListener.setValue(error);
            }
        });
        loader.loadAd(AdUtils.resolveAdUnitId(context, config.getAdIdYandex()));
    }

    /** Shows the held ad in the container with the placement's native layout; without an ad the container is left as it is. */
    public void attachAd(FrameLayout container) {
        // A layout id of 0 means the placement has no native layout, so nothing is inflated.
        if (container == null || nativeAd == null || config == null || AdUtils.isAdDisabled(context, config) || config.getNativeAdLayout() == 0) return;
        // Inflated without attaching, so the old views can be removed before it is added.
        View adView = LayoutInflater.from(container.getContext()).inflate(config.getNativeAdLayout(), container, false);
        container.removeAllViews();
        container.addView(adView);
        container.setVisibility(View.VISIBLE);
        // Each attach counts one show, even when the same kept ad is attached again.
        tracker().trackAdShow();
    }
}
