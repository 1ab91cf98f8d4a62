/*
 * Deletes the selected saved-status files one at a time on the calling dispatcher. After each file
 * it switches to Main to run StatusSaveCoroutine with a percentage and the index. After the loop
 * it reloads the list for currentAppPackage, and then runs SavedStatusClearCoroutine on Main with
 * the dialog.
 */
package app.actions2

import android.app.Dialog
import android.util.Log
import com.google.android.play.core.appupdate.b_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.SavedStatusActivity
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.WhatsappStatusModel

/** Deletes the selected saved statuses, reporting progress on the main thread. */
class StatusDeleteTask(private val activity: SavedStatusActivity, private val items: ArrayList<WhatsappStatusModel>, private val dialog: Dialog) {
    suspend fun run() {
        // items is the caller's list, refilled in place with the adapter's selection; if the
        // adapter or its selection is null, the list keeps its earlier contents.
        activity.adapter?.selectedItems()?.let { data ->
            items.clear()
            items.addAll(data)
        }
        Log.d("ChatDetailsActivity", "getItemCount:${items.size}  ${activity.adapter?.selectedItems()?.size} ")
        for (i in items.indices) {
            val adapter = activity.adapter
            if (adapter != null) {
                val path = items[i].path
                // A row leaves allItems only when File.delete returns true; a null path or a
                // failed delete leaves it in place.
                if (path != null && File(path).delete()) {
                    adapter.allItems().remove(items[i])
                }
            }
            // The index before the current deletion is used, so 4 items report 0, 25, 50 and 75;
            // an empty list skips the loop, and with it the division.
            val percentage = (i * 100) / items.size
            withContext(Dispatchers.Main) { StatusSaveCoroutine(activity, dialog, percentage, items, i, null).invoke(this, null) }
        }
        activity.viewModel.loadSavedStatuses(b_2.u(activity.currentAppPackage))
        withContext(Dispatchers.Main) { SavedStatusClearCoroutine(dialog, activity, null).invoke(this, null) }
    }
}
