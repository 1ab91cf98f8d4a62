package watchers

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.bumptech.glide.SelectionCallbacks
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.MainActivity

/**
 * Search boxes; kind picks the screen. 4: the main screen's chat search, which shows the clear icon
 * while there is text and filters the chat list.
 */
class SearchTextWatcher(private val target: Any, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val query = s?.toString() ?: ""
        when (kind) {
            2 -> {
                // The manage-apps list: apps whose name or package holds the text.
                val activity = target as ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.AppsActivity
                val apps = activity.appsForSearchView.filterIsInstance<ralnedor.restoredeleteddata.recoverdata.notifyme.database.apps.AppsEntity>()
                    .filter { (it.appName ?: "").contains(query, true) || it.appPackageName.contains(query, true) }
                activity.binding().ivClearSearch.visibility = if (query.isEmpty()) View.INVISIBLE else View.VISIBLE
                activity.binding().emptyView.visibility = if (apps.isEmpty()) View.VISIBLE else View.GONE
                activity.adapter?.updateItems(apps)
                activity.adapter?.notifyDataSetChanged()
            }
            3 -> {
                // The chat screen's in-chat search: the text is highlighted in the messages and
                // the matches are counted again.
                val activity = target as ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.ChatDetailsActivity
                activity.searchText = query
                activity.adapter?.setSearchQuery(query)
                activity.updateMatchedPositions()
            }
            4 -> {
                val activity = target as MainActivity
                activity.binding.ivClearSearch.visibility = if (query.isEmpty()) View.INVISIBLE else View.VISIBLE
                SelectionCallbacks.chatsObservedCallback?.invoke(query, true)
            }
        }
    }
}
