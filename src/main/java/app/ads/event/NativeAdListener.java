/*
 * Reports native ad clicks and impressions from the Yandex Mobile Ads SDK. Each callback builds
 * event names with the AdStrings helpers, logs them through AdUtils, pushes Unit to the slot's
 * LiveData if it is set, then calls the slot's tracker.
 */
package app.ads.event;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.hm.admanagerx.AdConfig;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.nativeads.NativeAdEventListener;

import app.ads.AdUtils;
import kotlin.Unit;
import yandexads.NativeAdHolder;
import helpers.AdStrings;

public final class NativeAdListener implements NativeAdEventListener {

    /**
     * adWrapper supplies the name prefix and AdConfig; slot supplies context, label, listeners and
     * tracker.
     */
    public final NativeAdHolder adWrapper;
    public final NativeAdHolder slot;

    public NativeAdListener(NativeAdHolder adWrapper, NativeAdHolder slot) {
        this.adWrapper = adWrapper;
        this.slot = slot;
    }


    @Override
    public void onAdClicked() {
        StringBuilder builder = new StringBuilder();
        AdStrings.appendPrefix(adWrapper, builder, '_');
        AdConfig config = adWrapper.config;
        String message = AdStrings.finishWithAdType(config, builder, " onAdClicked");
        String eventName = AdStrings.buildName(adWrapper, AdStrings.startBuilder(message, slot.label), '_', config, "_clicked");
        AdUtils.logEvent(slot.context, eventName);
        MutableLiveData clickListener = slot.onAdOpened;
        // LiveData.setValue must run on the main thread.
        if (clickListener != null) clickListener.setValue(Unit.INSTANCE);
        slot.tracker().trackAdClicked();
    }

    /**
     * Leaving or returning to the app logs nothing.
     */
    @Override
    public void onLeftApplication() {

    }

    @Override
    public void onReturnedToApplication() {

    }

    @Override
    public void onImpression(ImpressionData impressionData) {
        Context context = slot.context;
        StringBuilder builder = new StringBuilder();
        AdStrings.appendPrefix(adWrapper, builder, '_');
        AdConfig config = adWrapper.config;
        AdUtils.logEvent(context, builder.append(config.getAdType()).append("_impression").toString());
        AdUtils.logDebug(AdStrings.buildName(adWrapper, new StringBuilder(), '_', config, " onAdImpression"), slot.label);
        // The flag is set before observers are notified, so they already see it as true.
        slot.impressionRecorded = true;
        MutableLiveData impressionListener = slot.impressionListener;
        if (impressionListener != null) impressionListener.setValue(Unit.INSTANCE);
        slot.tracker().trackAdImpression();
    }
}
