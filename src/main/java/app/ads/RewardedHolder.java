/*
 * Holds one AdMob rewarded ad for FullScreenAdHolder, filled by the same load path as the
 * interstitial holder; DeferredRewardAction later reads rewardedAd directly to show it or finish
 * the request.
 */
package app.ads;

import android.app.Application;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;

/** The ad manager's AdMob rewarded holder. */
public final class RewardedHolder extends FullScreenAdHolder {
    public RewardedAd rewardedAd;

    public RewardedHolder(Application application) {
        super(application, "RewardedAdsLoaderX");
    }

    @Override
    protected Object ad() {
        return rewardedAd;
    }

    @Override
    protected boolean yandex() {
        // False keeps event names without the y_ prefix and makes load() pick the AdMob ad unit id
        // from getAdId.
        return false;
    }

    @Override
    protected void request(String adUnitId) {
        RewardedAd.load(application, adUnitId, new AdRequest.Builder().build(), new FullScreenLoadCallback<RewardedAd>() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
                adLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // Cleared on failure so ad() is null and the next load() requests again.
                rewardedAd = null;
                adFailed(error);
            }
        });
    }
}
