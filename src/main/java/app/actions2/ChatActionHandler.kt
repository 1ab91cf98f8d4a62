/*
 * Runs one of two ChatDetailsActivity callbacks chosen by actionType. Case 0 leaves selection mode
 * by clearing the adapter's selection and the activity's selection state, then hiding the
 * selection bar. Any other value starts two coroutines in the view model's scope, each given the
 * chat title and the activity's statusType.
 */
package app.actions2

import android.view.View
import gg.LifecycleScopeHelper
import kotlinx.coroutines.launch
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.ChatDetailsActivity
import app.statuses.ChatStatusSaver
import app.statuses.ChatTitleSaver

/** Callbacks of [ChatDetailsActivity]; [actionType] selects which one runs. */
class ChatActionHandler(private val activity: ChatDetailsActivity, private val actionType: Int) : () -> Unit {
    override fun invoke() {
        when(actionType) {
            0 -> {
                // Clear selected entities and exit selection mode
                if (activity.selectedEntities.size > 0) {
                    // With an empty selection nothing runs, so the bar, the icon and
                    // isSelectionMode keep their current state.
                    activity.adapter?.clearSelection()
                    activity.selectedEntities.clear()
                    activity.isSelectionMode = false
                    activity.updateSelectAllIcon(false)
                    activity.binding.selectionBar.visibility = View.GONE
                }
            }
            else -> {
                // Start both view model jobs for the chat title
                activity.chatEntity?.title?.let {
                    // The two jobs are launched without waiting on each other, so they may finish
                    // in either order; nothing starts when chatEntity or its title is null.
                    activity.viewModel.let { viewModel ->
                        LifecycleScopeHelper.scopeOf(viewModel).launch(block = ChatTitleSaver(viewModel, it, activity.statusType))
                    }
                    activity.viewModel.let { viewModel ->
                        LifecycleScopeHelper.scopeOf(viewModel).launch(block = ChatStatusSaver(viewModel, it, activity.statusType))
                    }
                }
            }
        }
    }
}
