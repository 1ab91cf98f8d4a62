/*
 * Requests a Yandex banner in one invocation. It gates on the remote config, shows an optional
 * placeholder, picks a banner size from the layout and wraps the caller's callbacks with
 * AdUtils.observe. It then re-delivers a loaded ad, starts a BannerAdView load, or reports denial.
 * The holder lives in mAdLoader.bannerAds under the manager's name and is shared with
 * AdLoadedCallback through a Ref.ObjectRef.
 */
package app.ads

import android.util.Log
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdSize
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest
import yandexads.YandexBannerHolder
import yandexads.YandexBannerListener
import kotlin.jvm.internal.Ref

/**
 * Requests a Yandex banner for [adConfigManager], reusing the holder
 * cached in the ad manager and storing it back after the request.
 */
internal class YandexBannerLoadAction(
    private val adConfigManager: AdConfigManager,
    private val onRequestDenied: (() -> Unit)?,
    private val mLayout: FrameLayout?,
    private val lifecycleOwner: LifecycleOwner,
    private val mAdLoader: AdManagerBase,
    private val onAdLoaded: (() -> Unit)?,
    private val adListener: ((Any?) -> Unit)?,
    private val onAdOpened: (() -> Unit)?,
    private val onAdClosed: (() -> Unit)?,
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        // When the config disallows ads, only onRequestDenied and a log run, and no holder is
        // cached.
        val config = adConfigManager.adConfig.fetchAdConfigFromRemote(adConfigManager.name)
        val adConfig = adConfigManager.adConfig
        if (!config.isAdShow()) {
            onRequestDenied?.invoke()
            AdUtils.log("${adConfigManager.name}_${adConfig.getAdType()} Ad request denied")
            return
        }
        AdUtils.attachLifecycle(mLayout, lifecycleOwner)
        if (!AdUtils.isAdBlocked(mAdLoader.application(), config) &&
            mLayout != null && config.isShowLoadingBeforeAd()
        ) {
            AdUtils.showLoadingLayout(
                mAdLoader.application(),
                mLayout,
                config.getBannerAdLoadingLayout(),
            )
        }
        val mAdHolder = Ref.ObjectRef<Any?>()
        val yandexBannerAds = mAdLoader.bannerAds
        mAdHolder.element = yandexBannerAds[adConfigManager.name]
        if (mAdHolder.element == null) {
            mAdHolder.element = YandexBannerHolder(mAdLoader.application())
        }
        // With a layout, a config size equal to AdMob's LARGE_BANNER gives a sticky size at the
        // layout's dp width. Any other or missing size gives an inline size of that width with a
        // maximum height of 60. Without a layout, the size is sticky at 350.
        val size: BannerAdSize? = mLayout?.let {
            config.getBannerAdSize()?.let { s ->
                if (s == AdSize.LARGE_BANNER)
                    BannerAdSize.stickySize(it.context, AdUtils.widthInDp(it))
                else BannerAdSize.inlineSize(it.context, AdUtils.widthInDp(it), 60)
            } ?: BannerAdSize.inlineSize(it.context, AdUtils.widthInDp(it), 60)
        } ?: BannerAdSize.stickySize(mAdLoader.application(), 350)
        val holder = mAdHolder.element as YandexBannerHolder
        val loadedLiveData = AdUtils.observe(
            lifecycleOwner,
            AdLoadedCallback(2, mLayout, onAdLoaded, mAdHolder),
        )
        val failedLiveData = AdUtils.observe(lifecycleOwner) { error: Any? -> adListener?.invoke(error) }
        val openedLiveData = AdUtils.observe(lifecycleOwner) { _: Unit -> onAdOpened?.invoke() }
        val closedLiveData = AdUtils.observe(lifecycleOwner) { _: Unit -> onAdClosed?.invoke() }
        val deniedLiveData = AdUtils.observe(lifecycleOwner) { _: Unit -> onRequestDenied?.invoke() }
        holder.mAdConfigManager = adConfigManager
        // A second config fetch is stored on the holder and used for the block check below.
        val holderConfig = adConfig.fetchAdConfigFromRemote(adConfigManager.name)
        holder.adConfig = holderConfig
        holder.onAdLoaded = loadedLiveData
        holder.adListener = failedLiveData
        holder.onAdOpened = openedLiveData
        holder.onAdClosed = closedLiveData
        val context = holder.context
        val tag = holder.tag
        run {
            // Unlike the AdMob banner path, this checks the holder's own isLoading flag instead of
            // the view's.
            if (!AdUtils.isAdBlocked(context, holderConfig) && !holder.isLoading) {
                if (holder.isAdLoaded) {
                    // A loaded ad that was not shown yet is delivered instead of a new request
                    if (!holder.isAdShown) {
                        loadedLiveData.setValue(holder.adView)
                        return@run
                    }
                    // An already shown ad is delivered again and then replaced by a new request
                    // below.
                    loadedLiveData.setValue(holder.adView)
                }
                if (!holder.isLoading) {
                    // isLoading is set before the view exists, so a second call during this load
                    // goes to the denied branch.
                    holder.isLoading = true
                    holder.isAdShown = false
                    holder.isAdLoaded = false
                    AdUtils.logWithTag(
                        "y_${holder.mAdConfigManager.name}_${adConfig.getAdType()} Ad loaded request",
                        tag,
                    )
                    AdUtils.logEvent(
                        context,
                        "y_${holder.mAdConfigManager.name}_${adConfig.getAdType()}_request",
                    )
                    holder.adTracker().trackAdRequest()
                    holder.adView = BannerAdView(context)
                    // Uses the Yandex ad id from the holder's config, not the AdMob one.
                    val adUnitId = AdUtils.resolveAdUnitId(context, holder.adConfig.getAdIdYandex())
                    Log.d(tag, "loadYandexBannerAdX: $adUnitId")
                    if (size != null) {
                        holder.adView?.setAdSize(size)
                    }
                    holder.adView?.setAdUnitId(adUnitId)
                    // The listener is registered before loadAd, so it is in place for the result
                    // of this request.
                    holder.adView?.setBannerAdEventListener(YandexBannerListener(holder, adConfigManager))
                    holder.adView?.loadAd(AdRequest.Builder().build())
                }
            } else {
                // Denial here goes through the observed wrapper; its log lacks the y_ prefix used
                // for requests.
                deniedLiveData.setValue(Unit)
                AdUtils.logWithTag(
                    "${adConfigManager.name}_${adConfig.getAdType()} Ad request denied",
                    tag,
                )
            }
        }
        // Written back on every path past the config gate, including denial.
        yandexBannerAds[adConfigManager.name] = mAdHolder.element
    }
}
