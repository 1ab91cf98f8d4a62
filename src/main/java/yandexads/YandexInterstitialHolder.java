/*
 * Loads one Yandex interstitial for the FullScreenAdHolder base. request starts a new
 * FullScreenAdLoader whose callbacks either store the ad and call adLoaded, or clear it and call
 * adFailed with the error. ad lets the base read what is stored. Nothing here shows the ad or
 * clears it after a show.
 */
package yandexads;

import android.app.Application;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.FullScreenAdLoader;
import com.yandex.mobile.ads.interstitial.InterstitialAd;

import app.ads.FullScreenAdHolder;

/** The ad manager's Yandex interstitial holder. */
public final class YandexInterstitialHolder extends FullScreenAdHolder {
    public InterstitialAd interstitialAd;

    public YandexInterstitialHolder(Application application) {
        super(application, "YandexInterstitialAdsLoaderX");
    }

    @Override
    protected Object ad() {
        return interstitialAd;
    }

    @Override
    protected boolean yandex() {
        return true;
    }

    @Override
    protected void request(String adUnitId) {
        // A new loader per request; a later callback overwrites the field set by an earlier one.
        FullScreenAdLoader<InterstitialAd> loader = new FullScreenAdLoader<>(application);
        loader.setAdLoadListener(new FullScreenAdLoader.Listener<InterstitialAd>() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                adLoaded();
            }

            @Override
            public void onAdFailedToLoad(AdRequestError error) {
                // Cleared before adFailed runs, so the base sees no stale ad while it handles the
                // failure.
                interstitialAd = null;
                adFailed(error);
            }
        });
        loader.loadAd(adUnitId);
    }
}
