package watchers

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.apps.AppsEntity
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.SeeMoreAppsActivity

/**
 * Search box of a screen; kind 5: the see-more grid shows the monitored apps whose name or package
 * holds the text (with an empty text outside search, the whole grid with its add tile).
 */
class TextChangeWatcher(private val target: Any, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val query = s?.toString() ?: ""
        val activity = target as SeeMoreAppsActivity
        val source: List<AppsEntity> =
            if (query.isEmpty() && !activity.hasSelection) activity.unselectedApps ?: arrayListOf()
            else activity.selectedApps ?: arrayListOf()
        val apps = source.filter { it.isAddButton || (it.appName ?: "").contains(query, true) || it.appPackageName.contains(query, true) }
        activity.binding.ivSearchRemoveTextCross.visibility = if (query.isEmpty()) View.INVISIBLE else View.VISIBLE
        activity.binding.tvNoSearchApps.visibility = if (apps.isEmpty()) View.VISIBLE else View.GONE
        activity.adapter?.updateApps(ArrayList(apps))
    }
}
