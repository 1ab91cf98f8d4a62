/*
 * Runs one of the SplashActivity callbacks chosen by actionType. Case 0 turns loading off and sets
 * inWorking, case 2 hides the loading view, and case 1 and every unlisted value reset
 * counter_to_show_premium to 0 before calling openNextScreen.
 */
package app.actions2

import android.util.Log
import android.view.View
import lf.PreferenceStore
import mh.CoroutineLauncher
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.SplashActivity

/** Callbacks of [SplashActivity]; [actionType] selects which one runs. */
class SplashActionHandler(private val activity: SplashActivity, private val actionType: Int)
  : () -> Unit {
    override fun invoke() {
        when(actionType) {
            0 -> {
                // splash ad has loaded
                CoroutineLauncher.setLoading(activity, false)
                Log.d("ChatDetailsActivity", "loadAndShowSplashAd: loaded")
                // inWorking is set only on this path; the other cases leave it as it was.
                activity.inWorking = true
            }
            1 -> {
                PreferenceStore.getInstance(activity).putInt("counter_to_show_premium", 0)
                activity.openNextScreen()
            }
            2 -> {
                activity.bindingSplashActivity.loadingView.visibility = View.GONE
            }
            else -> {
                // same as case 1
                PreferenceStore.getInstance(activity).putInt("counter_to_show_premium", 0)
                activity.openNextScreen()
            }
        }
    }
}
