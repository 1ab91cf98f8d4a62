/*
 * Reads remote-config values, turns the is_russian JSON into a stored region flag, copies several
 * flags onto the splash activity and AppDelegate, and stores a notification interval. Only then
 * does it start ad initialization, passing a SplashOpenAction that carries the same activity and
 * consent flag.
 */
package app.actions2

import com.hm.admanagerx.RussianRegion

import app.ads.AdManager
import functions.AppSelectionListener
import app.json.JsonConverter
import lf.PreferenceStore
import remoteconfig.RemoteConfig

import ralnedor.restoredeleteddata.recoverdata.notifyme.AppDelegate
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.SplashActivity

class SplashConsentAction(val activity: SplashActivity, val hasConsent: Boolean) : AppSelectionListener {

    override fun invoke(p1: Any?) {
        val isRussianJson = RemoteConfig.get().getString("is_russian")
        // An empty remote string falls back to fixed JSON with region en, which gives false. A
        // remote value whose region is ru gives true, and any other region gives false.
        val isRu = if (isRussianJson.isEmpty()) {
            (JsonConverter().fromJson(RussianRegion::class.java, "{\"region_info\":{\"region\": \"en\"}}")
                    as RussianRegion)
                .regionInfo.region == "ru"
        } else {
            (JsonConverter().fromJson(RussianRegion::class.java, isRussianJson)
                    as RussianRegion)
                .regionInfo.region == "ru"
        }
        PreferenceStore.from(activity).setBoolean("is_russian", isRu)
        activity.showPremiumScreen = RemoteConfig.get().getBoolean("is_show_premium_screen")
        AppDelegate.isAdLoaded = RemoteConfig.get().getBoolean("is_show_native_media_viewer")
        AppDelegate.isInForeground = RemoteConfig.get().getBoolean("is_show_status_tab")
        AppDelegate.isNetworkAvailable = RemoteConfig.get().getBoolean("is_show_reply_option")
        AppDelegate.appMode = RemoteConfig.get().getString("inapp_update_type")
        // The Long is narrowed with toInt, so a value outside Int range wraps instead of clamping.
        val noOfClickRandomNotificationInterval =
            RemoteConfig.get().getLong("no_click_random_notification_interval_in_hours").toInt()
        PreferenceStore.from(activity)
            .setInt(
                "no_click_random_notification_interval_in_hours",
                noOfClickRandomNotificationInterval
            )

        // AdManager.init runs only after every value above has been written.
        AdManager.init(activity.application, true, SplashOpenAction(activity, hasConsent))
    }
}
