package app.chats

import android.widget.FrameLayout
import app.ads.AdConfigManager
import prineria.NativeAdActivity

/** Shows the screen's native ad for [placement] in [container], laid out with [layoutRes]. */
@Suppress("UNUSED_PARAMETER")
fun NativeAdActivity.loadNativeAd(placement: AdConfigManager, container: FrameLayout, layoutRes: Int, isBanner: Boolean) {
    NativeAdActivity.`showNativeAd$default`(this, placement, container, null, layoutRes, false, 4)
}
