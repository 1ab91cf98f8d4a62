/*
 * Places a banner AdView that is already held in this controller into a caller's FrameLayout and
 * records the show. attachAd requires adConfig to be assigned and does nothing when AdUtils
 * reports ads disabled for this context and config. It then detaches the view from any previous
 * parent, clears the container, adds the banner and makes the container visible. The analytics
 * tracker is built lazily, so mAdConfigManager must be set before the first show is recorded.
 */
package app.ads;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.hm.admanagerx.AdConfig;
import com.hm.admanagerx.adsanalysis.AdAnalyticsTracker;

import app.util.Checks;
import mh.CoroutineLauncher;
import kotlin.Lazy;

public final class BannerAdController
{
    public final Context context;
    public androidx.lifecycle.MutableLiveData onAdLoaded;
    public androidx.lifecycle.MutableLiveData adListener;

    public AdSize adSize;
    public final String loggerTag;
    public final Lazy analyticsTracker;

    public androidx.lifecycle.MutableLiveData onAdOpened;
    public AdConfig adConfig;
    public androidx.lifecycle.MutableLiveData onAdClosed;
    public AdView adView;
    public boolean isAdLoaded;
    public boolean isAdShown;
    public AdConfigManager mAdConfigManager;


    public BannerAdController(Application application)
    {
        context = application;
        loggerTag = "BannerAdsLoaderX";
        // The lambda reads mAdConfigManager only on first getValue, not at construction, so a null
        // manager at that moment would fail inside the lambda.
        analyticsTracker = CoroutineLauncher.lazy(() -> new AdAnalyticsTracker(mAdConfigManager.name()));
    }

    public final AdAnalyticsTracker getAnalyticsTracker()
    {
        return (AdAnalyticsTracker) analyticsTracker.getValue();
    }

    public final void attachAd(FrameLayout adContainer)
    {
        AdConfig adConfig = this.adConfig;

        // adConfig must be assigned before attachAd; otherwise this branch ends in an exception
        // and nothing is attached.
        if (adConfig == null)
        {
            Checks.throwUninitializedProperty("adConfig");
            throw null;
        }

        if (AdUtils.isAdDisabled(context, adConfig))
        {
            return;
        }

        AdView currentAdView = this.adView;

        // Only attach a banner that exists and has finished loading
        if (currentAdView != null ? !currentAdView.isLoading() : true && this.adView != null)
        {
            // -1 is MATCH_PARENT for width and -2 is WRAP_CONTENT for height.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -2);

            if (adContainer != null)
            {
                adContainer.removeAllViews();
            }

            AdView adView = this.adView;

            if (adView != null)
            {
                // A View can have only one parent, and addView throws if the banner is still
                // attached elsewhere, so it is removed from its old parent first.
                Object parent = adView.getParent();

                if (parent != null)
                {
                    // A parent that is not a ViewGroup is treated as no parent and left alone.
                    if (!(parent instanceof ViewGroup))
                    {
                        parent = null;
                    }
                    ViewGroup group = (ViewGroup)parent;
                    if (group != null)
                    {
                        group.removeView(this.adView);
                    }
                }
            }

            if (adContainer != null)
            {
                adContainer.addView(this.adView, layoutParams);
            }

            if (adContainer != null)
            {
                adContainer.setVisibility(View.VISIBLE);
            }

            // The show is recorded whenever the loaded-banner check passes, whether or not a
            // container was passed in.
            this.getAnalyticsTracker().trackAdShow();
        }
    }
}
