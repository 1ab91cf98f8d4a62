/*
 * Keeps one banner placement's Yandex view together with its config, its load and show flags, and
 * the LiveData that YandexBannerListener fills. attachAd moves the loaded view into a host
 * container. The flags are public fields written from outside. The analytics tracker is built on
 * first use from mAdConfigManager, which therefore has to be set before adTracker is first called.
 */
package yandexads;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;

import com.hm.admanagerx.AdConfig;
import com.hm.admanagerx.adsanalysis.AdAnalyticsTracker;
import com.yandex.mobile.ads.banner.BannerAdView;

import app.ads.AdConfigManager;
import app.ads.AdUtils;

/** The ad manager's Yandex banner holder: one placement's banner view, its state and callbacks. */
public final class YandexBannerHolder {
    public final Context context;
    public final String tag = "YandexBannerAdsLoaderX";
    public AdConfigManager mAdConfigManager;
    public AdConfig adConfig;
    public MutableLiveData onAdLoaded;
    public MutableLiveData adListener;
    public MutableLiveData onAdOpened;
    public MutableLiveData onAdClosed;
    public BannerAdView adView;
    public boolean isLoading;
    public boolean isAdLoaded;
    public boolean isAdShown;
    private AdAnalyticsTracker tracker;

    public YandexBannerHolder(Application application) {
        this.context = application;
    }

    public AdAnalyticsTracker adTracker() {
        // Built once and reused; a null mAdConfigManager at this first call throws.
        if (tracker == null) tracker = new AdAnalyticsTracker(mAdConfigManager.name());
        return tracker;
    }

    /** Puts the loaded banner into the container and shows it; without a loaded banner the container is left as it is. */
    public void attachAd(FrameLayout container) {
        if (container == null || adView == null || !isAdLoaded || AdUtils.isAdDisabled(context, adConfig)) return;
        // A view can have only one parent, so it is first detached from any earlier container;
        // without this, addView throws IllegalStateException.
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        container.removeAllViews();
        // -1 and -2 are ViewGroup.LayoutParams MATCH_PARENT and WRAP_CONTENT: full container
        // width, the banner's own height.
        container.addView(adView, new ViewGroup.LayoutParams(-1, -2));
        container.setVisibility(View.VISIBLE);
        isAdShown = true;
        adTracker().trackAdShow();
    }
}
