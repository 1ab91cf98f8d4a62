/*
 * Chooses the package whose saved statuses are loaded, then hands control to SavedStatusObserver
 * on the main dispatcher. A requestedAppPackage set on the activity wins over the app returned by
 * appsRepository.findEnabledApp. If neither yields a package, currentAppPackage stays unchanged
 * and no load starts, but the observer still runs.
 */
package app.actions2

import com.google.android.play.core.appupdate.b_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.SavedStatusActivity

/** Picks the app whose saved statuses are shown, then refreshes the list on the main thread. */
class LoadSavedStatusTask(private val activity: SavedStatusActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val type = activity.viewModel.appsRepository.findEnabledApp()
        val requested = activity.requestedAppPackage
        if (requested != null) {
            activity.currentAppPackage = requested
            activity.viewModel.loadSavedStatuses(b_2.u(requested))
        } else {
            if (type != null) {
                // Fall back to the stored app
                val packageName = type.appPackageName
                if (packageName != null) {
                    activity.currentAppPackage = packageName
                    activity.viewModel.loadSavedStatuses(b_2.u(activity.currentAppPackage))
                }
            }
        }
        // Only the observer runs on Main; the lookup above runs on whatever dispatcher called
        // invoke.
        withContext(Dispatchers.Main) {
            SavedStatusObserver(activity, null).invoke(this, null)
        }
    }
}
