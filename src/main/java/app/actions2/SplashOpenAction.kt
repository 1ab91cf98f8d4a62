/*
 * Runs the splash screen's startup work in one call. It requests an interstitial with the
 * activity's adConfig, configures and loads an app-open ad, reads the premium counter and logs a
 * first-launch or repeat splash event. It then drives the progress bar with a ValueAnimator stored
 * on the activity. Consent flags for the AppLovin, Vungle and Mintegral SDKs are set only at the
 * end of invoke, and only when hasConsent is true.
 */
package app.actions2

import android.animation.Animator
import android.animation.ValueAnimator

import com.applovin.sdk.AppLovinPrivacySettings
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.vungle.ads.VunglePrivacySettings

import app.accessors.BitmapStyles

import app.ads.AdConfigManager
import app.ads.AdManager
import app.accessors.BitmapStyles as AdPlacement
import app.ads.AdUtils
import analytics.AnalyticsLogger
import app.callbacks.SwitchableCallback
import functions.VoidCallback
import lf.PreferenceStore

import ralnedor.restoredeleteddata.recoverdata.notifyme.R
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.SplashActivity

class SplashOpenAction(val activity: SplashActivity, val hasConsent: Boolean) : VoidCallback {

    override fun invoke() {
         AdManager.showInterstitial(
            activity, activity.adConfig,
            SplashActionHandler(activity, 0), SwitchableCallback(activity, 12)
        )
        // run scopes this to APP_OPEN_AD_X, so the loading layout and the app_open type are set on
        // its config before loadAd receives that same object.
        AdConfigManager.APP_OPEN_AD_X.run {
            this.config.setFullScreenAdLoadingLayout(R.layout.ad_loading_layout)
            this.config.setAdType("app_open")
            // AdPlacement is an import alias of BitmapStyles, so both style arguments are the same
            // DEFAULT value.
            AdManager.loadAd(activity, this, AdPlacement.DEFAULT, BitmapStyles.DEFAULT, null)
        }

        // Falls back to 0 when counter_to_show_premium has never been stored.
        activity.counterToShowPremium = PreferenceStore.from(activity).prefs.getInt("counter_to_show_premium", 0)
        if (activity.isFirstLaunch) {
            AnalyticsLogger.logEvent(activity, "splash_screen_opened_first")
        } else {
            AnalyticsLogger.logEvent(activity, "splash_screen_opened")
        }
        // A longer progress run while ads can still be loaded
        activity.animator = if (!AdUtils.shouldSkipAds(activity) && com.google.android.play.core.appupdate.b_2.A(activity)) {
            // Both branches animate from 0 to the bar's max, and only the duration differs: 12000
            // ms versus 3000 ms.
            ValueAnimator.ofInt(0, activity.bindingSplashActivity.progressBar.max).setDuration(12000)
        } else {
            ValueAnimator.ofInt(0, activity.bindingSplashActivity.progressBar.max).setDuration(3000)
        }

        // Each frame copies the animated Int into the progress bar, so the bar fills over the
        // chosen duration.
        activity.animator?.addUpdateListener { animator: ValueAnimator ->
            val progress = animator.animatedValue as Int
            activity.bindingSplashActivity.progressBar.progress = progress
        }
        activity.animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(p0: Animator) {

            }

            override fun onAnimationStart(p0: Animator) {}
            override fun onAnimationCancel(p0: Animator) {

            }

            override fun onAnimationRepeat(p0: Animator) {

            }
        })
        activity.animator?.start()

        // Without consent, none of the three SDKs receives privacy settings in this call.
        if (hasConsent) {
            //AppLovingChanges
            AppLovinPrivacySettings.setHasUserConsent(true, activity)
            AppLovinPrivacySettings.setDoNotSell(false, activity)

            //Vungle
            // update gdpr consent status
            // update gdpr consent status
            VunglePrivacySettings.setGDPRStatus(true, "1.0.0")
            // update ccpa consent status
            // update ccpa consent status
            VunglePrivacySettings.setCCPAStatus(true)

            //Mintegral
            val sdk = MBridgeSDKFactory.getMBridgeSDK()
            // Set GDPR
            sdk.setConsentStatus(activity, 1)
            // Set CCPA
            sdk.setDoNotTrackStatus(false)
        }

    }
}
