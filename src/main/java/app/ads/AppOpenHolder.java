/*
 * Holds one AdMob app-open ad. request starts an SDK load whose callback stores or clears
 * appOpenAd, then reports through adLoaded or adFailed. present takes the stored ad, routes its
 * full-screen events to the inherited dismiss, shown and failure handlers, and shows it on the
 * given activity.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.FullScreenLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.Unit;

/** The ad manager's AdMob app-open holder. */
public final class AppOpenHolder extends AppOpenAdHolder {
    public AppOpenAd appOpenAd;

    public AppOpenHolder(Application application) {
        super(application, "AppOpenAdsLoaderX", 0);
    }

    @Override
    protected Object ad() {
        return appOpenAd;
    }

    @Override
    protected boolean yandex() {
        return false;
    }

    @Override
    protected void request(String adUnitId) {
        AppOpenAd.load(application, adUnitId, new AdRequest.Builder().build(), new FullScreenLoadCallback<AppOpenAd>() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                // The field is set before adLoaded so that anything reacting to the load already
                // finds the ad through ad().
                appOpenAd = ad;
                adLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                appOpenAd = null;
                adFailed(error);
            }
        });
    }

    @Override
    protected void present(Activity activity) {
        // Takes the ad and clears the field before showing, so the ad is shown once and ad()
        // reports none afterwards; the field must be non-null on entry.
        AppOpenAd ad = appOpenAd;
        appOpenAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                adDismissed();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                if (showCallback != null) showCallback.onChanged(Unit.INSTANCE);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                adFailedToShow();
            }
        });
        ad.show(activity);
    }
}
