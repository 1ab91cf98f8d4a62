/*
 * Runs after each see-more list update. It clears the search query and, when the view model has no
 * first app, marks the top selected app enabled and saves it.
 */
package app.actions2

import app.statuses.getTopSelectedApp
import kotlinx.coroutines.CoroutineScope
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.SeeMoreAppsActivity
import kotlin.coroutines.Continuation

internal suspend fun moreAppsRefreshContinuation(
    activity: SeeMoreAppsActivity
) {
    val topApp = activity.viewModel.getFirstApp()
    // The query is cleared before the early return, so it is reset in both branches.
    activity.searchQuery = null
    if (topApp != null) return

    // Only reached when getFirstApp returned null; if getTopSelectedApp is also null, nothing is
    // saved.
    val selectedApp = activity.viewModel.getTopSelectedApp()
    if (selectedApp != null) {
        selectedApp.isAppEnabled = true
        activity.viewModel.saveApp(selectedApp)
    }
}

/** Coroutine body of [moreAppsRefreshContinuation] (run after each see-more list update). */
class SeeMoreAppsCoroutine(
    private val activity: SeeMoreAppsActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        moreAppsRefreshContinuation(activity)
    }
}
