/*
 * Handles a request from the main screen to open an app by its package name. An unknown package
 * shows a message asking the user to add the app first. A known package is logged, selected in the
 * main view model and then passed, together with the intent and labels, to NotificationClickTask
 * on the main thread.
 */
package app.actions2

import android.content.Intent
import com.google.android.play.core.appupdate.b_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import analytics.AnalyticsLogger
import ralnedor.restoredeleteddata.recoverdata.notifyme.R
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.MainActivity

class OpenAppCoroutine(
    private val intent: Intent,
    private val packageName: String?,
    private val appLabel: String?,
    private val source: String,
    private val extra: String?,
    private val activity: MainActivity,
) {
    suspend operator fun invoke() {
        // The lookup is done with the possibly null package name, and a null result takes the
        // message branch.
        val appEntity = activity.mainViewModel.getAppByPackageName(packageName)
        if (appEntity == null) {
            b_2.Y(
                activity.binding.lyBottomNav,
                activity.getString(R.string.add_app_first_into_appslist),
                0,
                false,
                6
            )
        } else {
            AnalyticsLogger.logEvent(
                activity,
                "current_app_from_main_screen " + appEntity.appName
            )

            activity.mainViewModel.selectApp(packageName)
            withContext(Dispatchers.Main) {
                NotificationClickTask(intent, appLabel, source, packageName, extra, null, activity).invokeSuspend(Unit)
            }
        }
    }
}
