/*
 * Loads one Yandex rewarded ad for the FullScreenAdHolder base. request starts a new
 * FullScreenAdLoader whose callbacks either store the ad and call adLoaded, or clear it and call
 * adFailed with the error. ad exposes the stored ad to the base. YandexRewardedEventListener
 * clears the field when the ad is dismissed.
 */
package yandexads;

import android.app.Application;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.FullScreenAdLoader;
import com.yandex.mobile.ads.rewarded.RewardedAd;

import app.ads.FullScreenAdHolder;

/** The ad manager's Yandex rewarded holder. */
public final class YandexRewardedHolder extends FullScreenAdHolder {
    public RewardedAd rewardedAd;

    public YandexRewardedHolder(Application application) {
        super(application, "YandexRewardedAdsLoaderX");
    }

    @Override
    protected Object ad() {
        return rewardedAd;
    }

    @Override
    protected boolean yandex() {
        return true;
    }

    @Override
    protected void request(String adUnitId) {
        // One loader per request; its listener writes this holder's shared field.
        FullScreenAdLoader<RewardedAd> loader = new FullScreenAdLoader<>(application);
        loader.setAdLoadListener(new FullScreenAdLoader.Listener<RewardedAd>() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
                adLoaded();
            }

            @Override
            public void onAdFailedToLoad(AdRequestError error) {
                rewardedAd = null;
                adFailed(error);
            }
        });
        loader.loadAd(adUnitId);
    }
}
