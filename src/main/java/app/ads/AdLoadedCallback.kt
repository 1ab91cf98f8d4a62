/*
 * Finishes a successful load for one of four holder kinds. It casts the delivered ad to the kind
 * that adType expects, and the holder in mAdHolder attaches its ad to mLayout.
 */
package app.ads

import android.widget.FrameLayout
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd
import yandexads.YandexBannerHolder
import yandexads.NativeAdHolder as YandexHolder
import app.ads.AdHolder as NativeHolder
import app.ads.BannerAdController as BannerHolder
import kotlin.jvm.internal.Ref

/**
 * Runs once an ad has loaded: places it into the layout (banners) or
 * renders it (natives) and notifies [onAdLoaded]. [adType] selects the
 * holder kind kept in [mAdHolder].
 */
internal class AdLoadedCallback(
    private val adType: Int,
    private val mLayout: FrameLayout?,
    private val onAdLoaded: (() -> Unit)?,
    private val mAdHolder: Ref.ObjectRef<*>,
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (adType) {
            0 -> {
                // The cast only checks the delivered type and throws on a mismatch; the holder
                // attaches its own stored ad, not p1.
                p1 as AdView
                val holder = mAdHolder.element as BannerHolder
                holder.attachAd(mLayout)
                onAdLoaded?.invoke()
            }
            1 -> {
                p1 as NativeAd
                // Native kinds notify before attaching, banner kinds after.
                onAdLoaded?.invoke()
                val holder = mAdHolder.element as NativeHolder
                holder.attachAd(mLayout)
            }
            2 -> {
                // Type 2 casts nothing from p1 and skips attaching when there is no layout, but it
                // still notifies.
                if (mLayout != null) {
                    val holder = mAdHolder.element as YandexBannerHolder
                    holder.attachAd(mLayout)
                }
                onAdLoaded?.invoke()
            }
            else -> {
                p1 as com.yandex.mobile.ads.nativeads.NativeAd
                onAdLoaded?.invoke()
                val holder = mAdHolder.element as YandexHolder
                holder.attachAd(mLayout)
            }
        }
    }
}
