package app.actions2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.AppsActivity

/**
 * Switches off every app that is enabled but not selected, then reloads the list on IO.
 */
suspend fun clearSelectedApps(activity: AppsActivity) {
    val apps = activity.allSelectedAppsList
    var deselected = apps.filter { it.isAppSelected == false && it.isAppEnabled == true }
    deselected.forEach { it.isAppEnabled = false }
    withContext(Dispatchers.IO) { LoadSelectedApps(activity, null).invokeSuspend(Unit) }
}

/** Coroutine body of [clearSelectedApps] (launched by the manage-apps Done button). */
class ClearSelectedAppsCoroutine(
    private val activity: AppsActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        clearSelectedApps(activity)
    }
}
