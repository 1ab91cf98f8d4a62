/*
 * Builds and fires one ad request per invocation, with adType choosing the network and format.
 * Each branch checks the remote config first. It then takes the cached holder for the manager's
 * name from the matching map in mAdLoader, or creates one. It wraps the caller's callbacks with
 * AdUtils.observe against lifecycleOwner, starts the load and writes the holder back. The holder
 * is passed through a Ref.ObjectRef, so the loaded and retry callbacks read the same holder
 * instance that this call chose.
 */
package app.ads

import android.content.res.Resources
import android.util.Log
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import yandexads.NativeAdHolder as YandexHolder
import app.ads.AdHolder as NativeHolder
import app.ads.BannerAdController as BannerHolder
import kotlin.jvm.internal.Ref

/**
 * Requests an ad for [adConfigManager]: AdMob banner (type 0), AdMob
 * native (type 1) or Yandex native (other types). Reuses the holder
 * cached in the ad manager and stores it back after the request.
 */
internal class AdLoadAction(
    private val adType: Int,
    private val adConfigManager: AdConfigManager,
    private val onRequestDenied: (() -> Unit)?,
    private val mAdLoader: AdManager,
    private val mLayout: FrameLayout?,
    private val lifecycleOwner: LifecycleOwner,
    private val onAdLoaded: (() -> Unit)?,
    private val adListener: ((Any?) -> Unit)?,
    private val onAdOpened: (() -> Unit)?,
    private val onAdClosed: (() -> Unit)?,
) : (Unit) -> Unit {
    /**
     * The Unit argument is ignored; the request depends only on constructor state.
     */
    override fun invoke(p1: Unit) {
        when (adType) {
            0 -> {
                // Config resolved for this manager's name; when it disallows ads, only
                // onRequestDenied and a log run, and no holder is created or cached.
                val config = adConfigManager.adConfig.fetchAdConfigFromRemote(adConfigManager.name)
                val adConfig = adConfigManager.adConfig
                if (!config.isAdShow()) {
                    onRequestDenied?.invoke()
                    AdUtils.log("${adConfigManager.name}_${adConfig.getAdType()} Ad request denied")
                    return
                }
                AdUtils.attachLifecycle(mLayout, lifecycleOwner)
                // The loading placeholder is shown only when a layout exists and ads are not
                // blocked, whether or not a request actually starts below.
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
                val bannerAds = mAdLoader.adTimers
                // Banner holders are cached in adTimers, keyed by the manager's name, so repeated
                // calls for one name share one holder and its flags.
                mAdHolder.element = bannerAds[adConfigManager.name]
                if (mAdHolder.element == null) {
                    mAdHolder.element = BannerHolder(mAdLoader.application())
                }
                // A size from config wins; otherwise an anchored adaptive size is computed from
                // the layout width in dp. For example, 720 px at density 2.0 gives 360 dp, and an
                // unmeasured layout (width 0) on a 1080 px screen at density 2.75 gives 392 dp
                // after truncation.
                val size: AdSize = config.getBannerAdSize() ?: run {
                    val application = mAdLoader.application()
                    val adWidth = mLayout?.width ?: 0
                    val displayMetrics = Resources.getSystem().displayMetrics
                    val density = displayMetrics.density
                    val widthValue = adWidth.toFloat()
                    // Falls back to the screen width while the layout is not measured yet
                    val dpWidth = (if (widthValue == 0f) displayMetrics.widthPixels.toFloat()
                    else widthValue) / density
                    AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                        application,
                        dpWidth.toInt(),
                    )
                }
                val holder = mAdHolder.element as BannerHolder
                // Each callback is wrapped by AdUtils.observe with lifecycleOwner before it is
                // handed to the holder.
                val loadedLiveData = AdUtils.observe(
                    lifecycleOwner,
                    AdLoadedCallback(0, mLayout, onAdLoaded, mAdHolder),
                )
                val failedLiveData = AdUtils.observe(lifecycleOwner) { error: Any? -> adListener?.invoke(error) }
                val openedLiveData = AdUtils.observe(lifecycleOwner) { _: Unit -> onAdOpened?.invoke() }
                val closedLiveData = AdUtils.observe(lifecycleOwner) { _: Unit -> onAdClosed?.invoke() }
                val deniedLiveData = AdUtils.observe(lifecycleOwner) { _: Unit -> onRequestDenied?.invoke() }
                holder.mAdConfigManager = adConfigManager
                // Config is fetched a second time for the holder; the block below checks this
                // copy, not config.
                val holderConfig = adConfig.fetchAdConfigFromRemote(adConfigManager.name)
                holder.adConfig = holderConfig
                holder.onAdLoaded = loadedLiveData
                holder.adListener = failedLiveData
                holder.onAdOpened = openedLiveData
                holder.onAdClosed = closedLiveData
                holder.adSize = size
                val context = holder.context
                val tag = holder.loggerTag
                run {
                    // Denied when ads are blocked or the current AdView is still loading; a null
                    // AdView counts as not loading.
                    if (!AdUtils.isAdBlocked(context, holderConfig) && holder.adView?.isLoading != true) {
                        if (holder.isAdLoaded) {
                            // A loaded ad that was not shown yet is delivered instead of a new request
                            if (!holder.isAdShown) {
                                loadedLiveData.setValue(holder.adView)
                                return@run
                            }
                            // An ad that was already shown is delivered again, then the code falls
                            // through and replaces it with a fresh request.
                            loadedLiveData.setValue(holder.adView)
                        }
                        // Flags are reset before the request, so a call that arrives before this
                        // load completes takes the new-request path again unless the AdView
                        // reports that it is loading.
                        holder.isAdShown = false
                        holder.isAdLoaded = false
                        AdUtils.logWithTag(
                            "${holder.mAdConfigManager.name}_${adConfig.getAdType()} Ad loaded request",
                            tag,
                        )
                        AdUtils.logEvent(
                            context,
                            "${holder.mAdConfigManager.name}_${adConfig.getAdType()}_request",
                        )
                        holder.getAnalyticsTracker().trackAdRequest()
                        val adView = AdView(context)
                        holder.adView = adView
                        // The BANNER fallback applies only if the holder's adSize property yields
                        // null.
                        adView.setAdSize(holder.adSize ?: AdSize.BANNER)
                        // The unit id comes from the holder's config through
                        // AdUtils.resolveAdUnitId, using the holder's context.
                        holder.adView?.adUnitId = AdUtils.resolveAdUnitId(context, holder.adConfig.getAdId())
                        holder.adView?.loadAd(AdRequest.Builder().build())
                        holder.adView?.adListener = com.google.ads.mediation.e_2(1, holder, adConfigManager)
                        return@run
                    }
                    // Reached only when the block above did not return, meaning the request was
                    // blocked or an AdView was loading; the denial goes through its observed
                    // wrapper.
                    deniedLiveData.setValue(Unit)
                    AdUtils.logWithTag(
                        "${adConfigManager.name}_${adConfig.getAdType()} Ad request denied",
                        tag,
                    )
                }
                // Written back even when the request was denied, so a holder created on this call
                // stays cached.
                bannerAds[adConfigManager.name] = mAdHolder.element
            }
            1 -> {
                // AdMob native: the same config gate as the banner branch, plus a debug log of the
                // resolved config.
                val config = adConfigManager.adConfig.fetchAdConfigFromRemote(adConfigManager.name)
                Log.d("TAG", "loadNativeAdX: $config")
                if (!config.isAdShow()) {
                    onRequestDenied?.invoke()
                    AdUtils.log("${adConfigManager.name}_${adConfigManager.adConfig.getAdType()} Ad request denied")
                    return
                }
                val mAdHolder = Ref.ObjectRef<Any?>()
                // Native holders are cached in adCallbacks by manager name.
                mAdHolder.element = mAdLoader.adCallbacks[adConfigManager.name]
                AdUtils.attachLifecycle(mLayout, lifecycleOwner)
                if (mAdHolder.element == null) {
                    mAdHolder.element = NativeHolder(mAdLoader.application())
                }
                // The placeholder is skipped when the layout already has children or the holder is
                // mid-load, so an ad already on screen is not covered.
                if (mLayout != null && mLayout.childCount == 0 &&
                    !AdUtils.isAdBlocked(mAdLoader.application(), config) &&
                    config.isShowLoadingBeforeAd() && !(mAdHolder.element as NativeHolder).isLoading
                ) {
                    AdUtils.showLoadingLayout(mAdLoader.application(), mLayout, config.getNativeAdLayout())
                }
                (mAdHolder.element as NativeHolder).load(
                    adConfigManager,
                    AdUtils.observe(lifecycleOwner, AdLoadedCallback(1, mLayout, onAdLoaded, mAdHolder)),
                    AdUtils.observe(lifecycleOwner) { error: Any? -> adListener?.invoke(error) },
                    AdUtils.observe(lifecycleOwner) { _: Unit -> onAdOpened?.invoke() },
                    AdUtils.observe(lifecycleOwner, AdRetryCallback(0, onAdClosed, config, mAdHolder)),
                    AdUtils.observe(lifecycleOwner) { _: Unit -> onRequestDenied?.invoke() },
                    false,
                )
                // Cached after the load starts; AdRetryCallback with type 0 later casts this same
                // element to the AdMob native holder.
                mAdLoader.adCallbacks[adConfigManager.name] = mAdHolder.element
            }
            else -> {
                val config = adConfigManager.adConfig.fetchAdConfigFromRemote(adConfigManager.name)
                if (!config.isAdShow()) {
                    onRequestDenied?.invoke()
                    AdUtils.log("${adConfigManager.name}_${adConfigManager.adConfig.getAdType()} Ad request denied")
                    return
                }
                val mAdHolder = Ref.ObjectRef<Any?>()
                // Yandex native holders are cached in nativeAdsEvent; AdLoadedCallback type 3 and
                // AdRetryCallback type 1 expect this holder kind.
                mAdHolder.element = mAdLoader.nativeAdsEvent[adConfigManager.name]
                AdUtils.attachLifecycle(mLayout, lifecycleOwner)
                if (mAdHolder.element == null) {
                    mAdHolder.element = YandexHolder(mAdLoader.application())
                }
                // Unlike the AdMob native branch, this does not require the layout to be empty.
                if (!AdUtils.isAdBlocked(mAdLoader.application(), config) && mLayout != null &&
                    config.isShowLoadingBeforeAd() && !(mAdHolder.element as YandexHolder).isLoading
                ) {
                    AdUtils.showLoadingLayout(mAdLoader.application(), mLayout, config.getNativeAdLayout())
                }
                (mAdHolder.element as YandexHolder).load(
                    adConfigManager,
                    AdUtils.observe(lifecycleOwner, AdLoadedCallback(3, mLayout, onAdLoaded, mAdHolder)),
                    AdUtils.observe(lifecycleOwner) { error: Any? -> adListener?.invoke(error) },
                    AdUtils.observe(lifecycleOwner) { _: Unit -> onAdOpened?.invoke() },
                    AdUtils.observe(lifecycleOwner, AdRetryCallback(1, onAdClosed, config, mAdHolder)),
                    AdUtils.observe(lifecycleOwner) { _: Unit -> onRequestDenied?.invoke() },
                    false,
                )
                // Stored back under the same name, so the next call reuses this holder.
                mAdLoader.nativeAdsEvent[adConfigManager.name] = mAdHolder.element
            }
        }
    }
}
