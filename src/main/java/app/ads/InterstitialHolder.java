/*
 * Holds one AdMob interstitial ad for FullScreenAdHolder. The base load() calls request, whose SDK
 * callback stores or clears interstitialAd and then hands control back to adLoaded or adFailed,
 * which reset isLoading and notify the load observers.
 */
package app.ads;

import android.app.Application;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** The ad manager's AdMob interstitial holder. */
public final class InterstitialHolder extends FullScreenAdHolder {
    public InterstitialAd interstitialAd;

    public InterstitialHolder(Application application) {
        super(application, "InterstitialAdsLoaderX");
    }

    @Override
    protected Object ad() {
        return interstitialAd;
    }

    @Override
    protected boolean yandex() {
        return false;
    }

    @Override
    protected void request(String adUnitId) {
        InterstitialAd.load(application, adUnitId, new AdRequest.Builder().build(), new FullScreenLoadCallback<InterstitialAd>() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // Stored before adLoaded so the loaded observers, and any later load() call, see
                // ad() as non-null.
                interstitialAd = ad;
                adLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                interstitialAd = null;
                adFailed(error);
            }
        });
    }
}
