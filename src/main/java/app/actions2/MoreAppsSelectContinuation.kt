/*
 * Commits the see-more screen's pick when the user goes back. If a search query is set, it is
 * logged, selected, and saved with the next item index, and the stored index is advanced. Back
 * handling then runs on Main in every case.
 */
package app.actions2

import analytics.AnalyticsLogger
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lf.PreferenceStore
import app.statuses.saveSelectedApp
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.SeeMoreAppsActivity

internal suspend fun moreAppsSelectContinuation(
    activity: SeeMoreAppsActivity
) {
    activity.searchQuery?.let { query ->
        val nextIndex = PreferenceStore.get(activity)
            .sharedPreferences
            .getLong("index_of_item", 0L) + 1

        if (activity.selectedFilter != null) {
            AnalyticsLogger.logEvent(
                activity,
                "current_selected_app_from_more_apps_${activity.selectedFilter}"
            )
        }

        activity.viewModel.selectApp(query)

        val viewModel = activity.viewModel
        // The save runs on IO and is not awaited. The preference below is written right after
        // launching, so the counter advances even while the save is pending.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            saveSelectedApp(viewModel, query, nextIndex)
        }

        PreferenceStore.get(activity).putLong("index_of_item", nextIndex)
    }

    // Runs whether or not a query was set, so going back proceeds even with no selection.
    withContext(Dispatchers.Main) {
        SeeMoreAppsBackPress(activity, null).invokeSuspend(Unit)
    }
}

/** Coroutine body of [moreAppsSelectContinuation] (launched by the see-more screen's back). */
class MoreAppsSelectContinuation(
    private val activity: SeeMoreAppsActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        moreAppsSelectContinuation(activity)
    }
}
