package ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import analytics.AnalyticsLogger
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.actions2.SplashActionHandler
import app.actions2.SplashActivityHolder
import app.actions2.SplashStartupCoroutine
import app.ads.AdConfigManager
import app.ads.AdManager
import app.databinding.SplashBindingBase
import app.statuses.AppsViewModel
import app.ui.ConsentManager
import com.google.android.play.core.appupdate.AppUtils
import kotlinx.coroutines.Dispatchers
import lf.PreferenceStore
import org.koin.androidx.viewmodel.ext.android.viewModel
import prineria.NativeAdActivity
import ralnedor.restoredeleteddata.recoverdata.notifyme.R
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.apps.AppsEntity

/**
 * Splash: gathers consent, applies the remote config, starts the ad SDKs and runs the progress
 * bar. It leaves when the bar ends, when the splash ad fails to load, or when the ad is closed:
 * to PremiumActivity when the remote config asks for it, to AppsActivity while no app is
 * selected yet, else to MainActivity.
 */
class SplashActivity : NativeAdActivity() {
    companion object {
        @JvmField
        var token = 0

        private const val CHECK_INTERVAL_MS = 100L
    }

    @JvmField var isResultReceived = false
    /** The splash ad has loaded. */
    @JvmField var inWorking = false
    @JvmField var showPremiumScreen = false
    @JvmField var counterToShowPremium = 0
    /** The splash has not been opened before (pref "is_first_splash_opened" unset). */
    @JvmField var isFirstLaunch = false
    @JvmField var splashOpened = false
    @JvmField var firstApp: AppsEntity? = null
    @JvmField val appsViewModel: Lazy<AppsViewModel> = viewModel()
    @JvmField var adConfig: AdConfigManager = AdConfigManager.SPLASH_INTER_AD_X
    @JvmField var animator: ValueAnimator? = null
    lateinit var bindingSplashActivity: SplashBindingBase

    private var screenOpened = false
    private var adShown = false
    private val handler = Handler(Looper.getMainLooper())
    private val watcher = object : Runnable {
        override fun run() = checkProgress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingSplashActivity = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        AppUtils.setupTransparentBars(this)
        AppUtils.applyLightSystemBars(this)
        val openedBefore = PreferenceStore.getInstance(this).prefs.getBoolean("is_first_splash_opened", false)
        isFirstLaunch = !openedBefore
        splashOpened = openedBefore
        logRandomNotification(intent)
        // The view model is made on the main thread; the coroutine below reads it on IO.
        appsViewModel.value
        mh.a_2.w0(lifecycleScope, Dispatchers.IO, 0, SplashStartupCoroutine(this, null), 2)
        ConsentManager.getInstance(this).gatherConsent(this, SplashActivityHolder(this))
        handler.postDelayed(watcher, CHECK_INTERVAL_MS)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        logRandomNotification(intent)
    }

    private fun logRandomNotification(intent: Intent?) {
        if (intent?.getBooleanExtra("randomNotification", false) == true) {
            AnalyticsLogger.logEvent(this, "random_notification_click")
        }
    }

    /** Leaves once the ad failed, the bar is full, or shows the ad once it has loaded. */
    private fun checkProgress() {
        if (screenOpened || isFinishing) return
        val barDone = animator?.let { !it.isRunning } ?: false
        when {
            isResultReceived -> openNextScreen()
            inWorking && !adShown -> {
                adShown = true
                animator?.cancel()
                val next = SplashActionHandler(this, 1)
                AdManager.`showFullScreenAd$default`(AdManager.INSTANCE, this, adConfig, next, SplashActionHandler(this, 2), next, 0)
            }
            barDone && !adShown -> openNextScreen()
        }
        if (!screenOpened) handler.postDelayed(watcher, CHECK_INTERVAL_MS)
    }

    fun openNextScreen() {
        if (screenOpened) return
        screenOpened = true
        handler.removeCallbacks(watcher)
        animator?.cancel()
        val next = when {
            showPremiumScreen -> Intent(this, PremiumActivity::class.java).putExtra("is_from_splash", true)
            firstApp == null -> Intent(this, AppsActivity::class.java).putExtra("is_from_splash_to_apps", true)
            else -> Intent(this, MainActivity::class.java)
        }
        startActivity(next)
        finish()
    }

    override fun onDestroy() {
        handler.removeCallbacks(watcher)
        super.onDestroy()
    }
}
