/*
 * Maps Yandex banner callbacks onto a YandexBannerHolder. Load results set its isLoading and
 * isAdLoaded flags and feed its onAdLoaded or adListener LiveData. Clicks and impressions are
 * logged and counted on the holder's tracker. Leaving and returning to the app drive onAdOpened
 * and onAdClosed. Every LiveData is skipped when null, and every event name goes through event,
 * which reads holder.adConfig and so needs it set.
 */
package yandexads;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

import app.ads.AdConfigManager;
import app.ads.AdUtils;
import kotlin.Unit;

/** The ad manager's Yandex banner listener: records the banner's state and passes its events on. */
public final class YandexBannerListener implements BannerAdEventListener {
    private final YandexBannerHolder holder;
    private final AdConfigManager adConfigManager;

    public YandexBannerListener(YandexBannerHolder holder, AdConfigManager adConfigManager) {
        this.holder = holder;
        this.adConfigManager = adConfigManager;
    }

    private String event(String what) {
        // For manager name A, ad type T and suffix _clicked this yields y_A_T_clicked; there is no
        // separator before the suffix, so suffixes carry their own.
        return "y_" + adConfigManager.name() + "_" + holder.adConfig.getAdType() + what;
    }

    @Override
    public void onAdLoaded() {
        holder.isLoading = false;
        holder.isAdLoaded = true;
        AdUtils.logEvent(holder.context, event("_loaded"));
        // LiveData.setValue works only on the main thread, so these callbacks must arrive there.
        if (holder.onAdLoaded != null) holder.onAdLoaded.setValue(holder.adView);
    }

    @Override
    public void onAdFailedToLoad(AdRequestError error) {
        holder.isLoading = false;
        holder.isAdLoaded = false;
        // Here the suffix is a whole message, giving text like y_A_T Ad failed to load: <error>.
        AdUtils.logWithTag(event(" Ad failed to load: " + error), holder.tag);
        AdUtils.logEvent(holder.context, event("_failed"));
        if (holder.adListener != null) holder.adListener.setValue(error);
    }

    @Override
    public void onAdClicked() {
        AdUtils.logEvent(holder.context, event("_clicked"));
        holder.adTracker().trackAdClicked();
    }

    @Override
    public void onLeftApplication() {
        if (holder.onAdOpened != null) holder.onAdOpened.setValue(Unit.INSTANCE);
    }

    @Override
    public void onReturnedToApplication() {
        if (holder.onAdClosed != null) holder.onAdClosed.setValue(Unit.INSTANCE);
    }

    @Override
    public void onImpression(ImpressionData impressionData) {
        AdUtils.logEvent(holder.context, event("_impression"));
        holder.adTracker().trackAdImpression();
    }
}
