package handlers

import android.view.View
import listeners.ItemActionListener
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.MainActivity
import statusui.LiveStatusFragment

/**
 * Selection listener of the status tab's grid: shows the main screen's status selection bar
 * while statuses are selected, with their number.
 */
class SelectionHandler(private val fragment: LiveStatusFragment, kind: Int) : ItemActionListener(kind) {
    override fun onSelectionModeChanged(enabled: Boolean) {
        val activity = fragment.hostContext as? MainActivity ?: return
        activity.binding.selectionBar.visibility = if (enabled) View.VISIBLE else View.GONE
        activity.binding.mainToolbar.visibility = if (enabled) View.GONE else View.VISIBLE
        if (!enabled) {
            activity.updateNotificationCheck(false)
        }
        showCount()
    }

    override fun switchingPattern(position: Int) {
        fragment.adapter?.toggleSelection(position)
        showCount()
    }

    /** The long press only starts selection mode; the tap that follows it selects the row. */
    override fun onLongPress(position: Int) {
        val adapter = fragment.adapter ?: return
        if (!adapter.isSelectionEnabled()) {
            adapter.setSelectionEnabled(true)
        }
    }

    private fun showCount() {
        val activity = fragment.hostContext as? MainActivity ?: return
        activity.setTotalCount((fragment.adapter?.filterSelected()?.size ?: 0).toString())
    }
}
