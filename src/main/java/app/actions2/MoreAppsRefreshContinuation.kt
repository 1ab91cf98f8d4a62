package app.actions2

import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.SeeMoreAppsActivity

internal suspend fun moreAppsRefreshContinuation(
    activity: SeeMoreAppsActivity
) {
    val topApp = activity.viewModel.getFirstApp()
    // The query is cleared before the early return, so it is reset either way.
    activity.searchQuery = null
    if (topApp != null) return

    // Only when getFirstApp returns null is the top selected app re-enabled and saved.
    val selectedApp = activity.viewModel.getTopSelectedApp()
    if (selectedApp != null) {
        selectedApp.isAppEnabled = true
        activity.viewModel.saveApp(selectedApp)
    }
}
