/*
 * Handles a native ad's close event and can chain a new load. adType 0 expects the AdMob native
 * holder and any other value the Yandex one, matching the values AdLoadAction passes.
 */
package app.ads

import com.hm.admanagerx.AdConfig
import yandexads.NativeAdHolder as YandexHolder
import app.ads.AdHolder as NativeHolder
import kotlin.jvm.internal.Ref

/**
 * Runs when a native ad is closed: notifies [onAdClosed] and, if the
 * config asks for it, loads the next ad with the holder's stored
 * manager and callbacks.
 */
internal class AdRetryCallback(
    private val adType: Int,
    private val onAdClosed: (() -> Unit)?,
    private val config: AdConfig,
    private val mAdHolder: Ref.ObjectRef<*>,
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        when (adType) {
            0 -> {
                onAdClosed?.invoke()
                // config is the one captured when this callback was built; it is not re-fetched on
                // close.
                if (config.isAdLoadAgain()) {
                    val holder = mAdHolder.element as NativeHolder
                    // Reuses the callbacks stored on the holder, so the new load reports to the
                    // same observers; the final true differs from the false that AdLoadAction
                    // passes.
                    holder.load(
                        holder.mAdConfigManager,
                        holder.onAdLoaded,
                        holder.adListener,
                        holder.onAdOpened,
                        holder.onAdClosed,
                        holder.onRequestDenied,
                        true,
                    )
                }
            }
            else -> {
                onAdClosed?.invoke()
                if (config.isAdLoadAgain()) {
                    val holder = mAdHolder.element as YandexHolder
                    holder.load(
                        holder.mAdConfigManager,
                        holder.onAdLoaded,
                        holder.adListener,
                        holder.onAdOpened,
                        holder.onAdClosed,
                        holder.onRequestDenied,
                        true,
                    )
                }
            }
        }
    }
}
