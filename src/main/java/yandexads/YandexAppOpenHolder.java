/*
 * Loads and shows one Yandex app-open ad for the AppOpenAdHolder base. request starts a new
 * FullScreenAdLoader whose callbacks either store the ad and call adLoaded, or clear it and call
 * adFailed with the error. ad lets the base read the stored ad, and present hands it to an
 * activity. present empties the field before showing, so ad() returns null after a show until the
 * next load succeeds.
 */
package yandexads;

import android.app.Activity;
import android.app.Application;

import com.yandex.mobile.ads.appopenad.AppOpenAd;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.FullScreenAdLoader;

import app.ads.AppOpenAdHolder;

/** The ad manager's Yandex app-open holder. */
public final class YandexAppOpenHolder extends AppOpenAdHolder {
    public AppOpenAd appOpenAd;

    public YandexAppOpenHolder(Application application) {
        super(application, "YandexAppOpenAdsLoaderX", 1);
    }

    @Override
    protected Object ad() {
        return appOpenAd;
    }

    @Override
    protected boolean yandex() {
        return true;
    }

    @Override
    protected void request(String adUnitId) {
        // Each request builds its own loader, but every listener writes into the same field, so a
        // later callback replaces whatever an earlier one stored.
        FullScreenAdLoader<AppOpenAd> loader = new FullScreenAdLoader<>(application);
        loader.setAdLoadListener(new FullScreenAdLoader.Listener<AppOpenAd>() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                adLoaded();
            }

            @Override
            public void onAdFailedToLoad(AdRequestError error) {
                appOpenAd = null;
                adFailed(error);
            }
        });
        loader.loadAd(adUnitId);
    }

    @Override
    protected void present(Activity activity) {
        // Copied to a local and cleared first; present needs a loaded ad, because with the field
        // null ad.show throws a NullPointerException.
        AppOpenAd ad = appOpenAd;
        appOpenAd = null;
        ad.show(activity);
    }
}
