/*
 * Runs one of several main-screen actions, chosen by the integer passed at construction, so a
 * single class can serve as many separate click or callback handlers. Each call runs only the
 * branch for that number, and any number outside 0 to 5 falls into the final branch.
 */
package app.actions2

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import com.google.android.play.core.appupdate.b_2
import kotlin.jvm.internal.Lambda
import analytics.AnalyticsLogger
import ralnedor.restoredeleteddata.recoverdata.notifyme.AppDelegate
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.MainActivity
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.PremiumActivity
import statusui.LiveStatusFragment

class MainClickActions(
    private val activity: MainActivity,
    private val type: Int
) : Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() {
        when (type) {
            0 -> { // open the premium screen
                AnalyticsLogger.logEventWithDescription(
                    activity,
                    "premium_activity_start", "premium_click"
                )
                activity.startActivity(Intent(activity, PremiumActivity::class.java))
            }

            // Posts the refresh request to the save view model's LiveData, which works from any
            // thread, then hides the refresh prompt.
            1 -> {
                activity.saveViewModel.refreshRequested.postValue(true)
                activity.binding.refreshPromptView.visibility = View.GONE
            }

            2 -> {
                AppDelegate.isSplashShown = true
                b_2.P(activity, null)
            }

            3 -> { // leave search mode
                activity.isActive = false
                activity.binding.etSearchChat.setText("")
                activity.binding.searchLayout.visibility = View.GONE
                activity.binding.toolbarLayout.visibility = View.VISIBLE

                b_2.U(activity.binding.etSearchChat)
            }

            // The loading state is switched on before folder access is requested for the currently
            // selected app type.
            4 -> {
                activity.saveViewModel.loadingState().postValue(true)
                activity.requestFolderAccess(activity.selectedAppType)
            }

            5 -> {
                // ViewPager2 tags its fragments as "f" + position
                val fragment = activity.supportFragmentManager.findFragmentByTag(
                    "f" + activity.binding.viewPager.currentItem
                )
                // Playback is stopped and the selection cleared only when the current page is a
                // LiveStatusFragment. Any other page goes straight to the folder access request.
                if (fragment != null && fragment is LiveStatusFragment) {
                    fragment.stopAdapterPlayback()
                    fragment.mediaAdapter?.selectedItems?.clear()
                }

                activity.requestFolderAccess(activity.selectedAppType)
            }

            else -> {
                // This fallback rebinds the search button to MainActivityClickListener with 25.
                // Half a second later it posts MainActivityRunnable with 8 to the main thread.
                activity.binding.appBar.ivSearchBtn.setOnClickListener(
                    MainActivityClickListener(activity, 25)
                )

                Handler(Looper.getMainLooper()).postDelayed(MainActivityRunnable(activity, 8), 500)
            }
        }
    }
}
