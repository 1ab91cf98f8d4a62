/*
 * Loads and keeps one AdMob native ad for a placement and shows it in a FrameLayout. load records
 * the placement, its remotely fetched AdConfig and the LiveData callbacks. It then denies the
 * request, hands back the held ad, or starts an AdLoader whose callbacks clear isLoading and post
 * to whichever LiveData the latest load stored. attachAd does nothing until a load has set
 * nativeAd.
 */
package app.ads;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.hm.admanagerx.AdConfig;
import com.hm.admanagerx.adsanalysis.AdAnalyticsTracker;

import kotlin.Unit;

/** The ad manager's AdMob native holder: one placement's loader, its ad and callbacks. */
public final class AdHolder {
    public final Context context;
    public final String tag = "NativeAdsLoaderX";
    public AdConfigManager mAdConfigManager;
    public AdConfig adConfig;
    public MutableLiveData onAdLoaded;
    public MutableLiveData adListener;
    public MutableLiveData onAdOpened;
    public MutableLiveData onAdClosed;
    public MutableLiveData onRequestDenied;
    public AdLoader adLoader;
    public NativeAd nativeAd;
    public boolean isLoading;
    /**
     * Created lazily in tracker() because the placement name is known only after load sets
     * mAdConfigManager; calling tracker() before load throws NullPointerException.
     */
    private AdAnalyticsTracker tracker;

    public AdHolder(Application application) {
        this.context = application;
    }

    public AdAnalyticsTracker tracker() {
        if (tracker == null) tracker = new AdAnalyticsTracker(mAdConfigManager.name());
        return tracker;
    }

    /**
     * Needs both mAdConfigManager and adConfig from load; for placement NATIVE_AD_EXIT_X with ad
     * type native, the suffix "_request" gives "NATIVE_AD_EXIT_X_native_request".
     */
    private String event(String what) {
        return mAdConfigManager.name() + "_" + adConfig.getAdType() + what;
    }

    /** Requests a native ad; reload asks for a new one even when one is held. */
    public void load(AdConfigManager adConfigManager, MutableLiveData loaded, MutableLiveData failed, MutableLiveData opened, MutableLiveData closed, MutableLiveData denied, boolean reload) {
        mAdConfigManager = adConfigManager;
        // The remote config replaces the enum's default on every load, so a placement switched off
        // remotely is blocked by the next check.
        adConfig = adConfigManager.adConfig.fetchAdConfigFromRemote(adConfigManager.name());
        onAdLoaded = loaded;
        adListener = failed;
        onAdOpened = opened;
        onAdClosed = closed;
        onRequestDenied = denied;
        // A load already in flight also counts as denied, so overlapping calls never start a
        // second AdLoader.
        if (AdUtils.isAdBlocked(context, adConfig) || isLoading) {
            AdUtils.logWithTag(event(" Ad request denied"), tag);
            if (denied != null) denied.setValue(Unit.INSTANCE);
            return;
        }
        // Without reload, loaded gets the held ad at once, with no network request or analytics
        // event.
        if (nativeAd != null && !reload) {
            if (loaded != null) loaded.setValue(nativeAd);
            return;
        }
        isLoading = true;
        AdUtils.logWithTag(event(" Ad loaded request"), tag);
        AdUtils.logEvent(context, event("_request"));
        tracker().trackAdRequest();
        adLoader = new AdLoader.Builder(context, AdUtils.resolveAdUnitId(context, adConfig.getAdId()))
                .forNativeAd(ad -> {
                    // The previous ad is destroyed before being replaced, so only the newest one
                    // stays held.
                    isLoading = false;
                    if (nativeAd != null) nativeAd.destroy();
                    nativeAd = ad;
                    AdUtils.logEvent(context, event("_loaded"));
                    if (onAdLoaded != null) onAdLoaded.setValue(ad);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // isLoading is reset on failure too; otherwise every later load would be
                        // denied.
                        isLoading = false;
                        AdUtils.logWithTag(event(" Ad failed to load: " + error), tag);
                        AdUtils.logEvent(context, event("_failed"));
                        if (adListener != null) adListener.setValue(error);
                    }

                    @Override
                    public void onAdClicked() {
                        AdUtils.logEvent(context, event("_clicked"));
                        tracker().trackAdClicked();
                        if (onAdOpened != null) onAdOpened.setValue(Unit.INSTANCE);
                    }

                    @Override
                    public void onAdClosed() {
                        if (onAdClosed != null) onAdClosed.setValue(Unit.INSTANCE);
                    }

                    @Override
                    public void onAdImpression() {
                        AdUtils.logEvent(context, event("_impression"));
                        tracker().trackAdImpression();
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /** Shows the held ad in the container with the placement's native layout; without an ad the container is left as it is. */
    public void attachAd(FrameLayout container) {
        // A missing container, ad or config, a zero layout, or a blocked placement leaves the
        // container untouched.
        if (container == null || nativeAd == null || adConfig == null || AdUtils.isAdDisabled(context, adConfig) || adConfig.getNativeAdLayout() == 0) return;
        View adView = LayoutInflater.from(container.getContext()).inflate(adConfig.getNativeAdLayout(), container, false);
        // Old children, such as a loading layout, are removed first, so repeated calls leave a
        // single ad view.
        container.removeAllViews();
        container.addView(adView);
        container.setVisibility(View.VISIBLE);
        tracker().trackAdShow();
    }
}
