/*
 * Handles a notification entry opened from the main screen. It looks up the app by package name
 * and either asks the user to add it first, or logs it, selects it and hands the message data to
 * NotificationClickHandler.
 */
package app.actions2

import analytics.AnalyticsLogger
import android.content.Intent
import com.google.android.play.core.appupdate.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ralnedor.restoredeleteddata.recoverdata.notifyme.R
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.MainActivity

internal suspend fun mainAppOpenContinuation(
    intent: Intent,
    packageName: String,
    bodyMsg: String,
    textMsg: String,
    imagePath: String,
    activity: MainActivity
) {
    val appEntity = activity.mainViewModel.getAppByPackageName(packageName)

    // Null means the package is not in the stored app list; the snackbar is anchored to the bottom
    // navigation.
    if (appEntity == null) {
        AppUtils.showSnackbar(
            activity.binding.lyBottomNav,
            activity.getString(R.string.add_app_first_into_appslist)
        )
    } else {
        AnalyticsLogger.logEvent(activity, "current_app_from_main_screen_${appEntity.appName}")
        activity.mainViewModel.selectApp(packageName)

        // The handler is switched to Main because it works with the activity's UI.
        withContext(Dispatchers.Main) {
            NotificationClickHandler(intent, bodyMsg, textMsg, packageName, imagePath, null, activity).invokeSuspend(Unit)
        }
    }
}
