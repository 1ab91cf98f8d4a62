/*
 * Deferred call that runs owner.setupNativeAdLayout with the stored config, layout, guideline and
 * percent; every value, 0 or otherwise, takes the same call with the same arguments.
 */
package prineria

import android.widget.FrameLayout
import androidx.constraintlayout.widget.Guideline
import app.ads.AdConfigManager

class LayoutRefreshLambda(
    private val owner: NativeAdActivity,
    private val config: AdConfigManager,
    private val layout: FrameLayout?,
    private val guideline: Guideline?,
    private val percent: Int?,
    private val value: Int
) : () -> Unit{
    override fun invoke() {
        when (value) {
            0 -> owner.setupNativeAdLayout(config, layout, guideline, percent)
            else -> owner.setupNativeAdLayout(config, layout, guideline, percent)
        }
    }

}
