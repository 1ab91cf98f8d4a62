package listeners

import app.databinding.AppItemBinding
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.apps.AppsEntity
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.AppsActivity

/**
 * A row of the manage-apps list was tapped: the app's selection flips (in memory only), the row's
 * checkbox follows, the app is kept for Done, and select-all is on when every app is selected.
 */
class AppsActivityCallback(private val activity: AppsActivity) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(entity: Any?, binding: Any?, count: Any?) {
        val app = entity as AppsEntity
        app.isAppSelected = app.isAppSelected != true
        (binding as AppItemBinding).checkBox.isChecked = app.isAppSelected == true
        if (!activity.allSelectedAppsList.contains(app)) activity.allSelectedAppsList.add(app)
        activity.isLoading = count as Int == activity.allAppsList.size
        activity.getBinding().selectAllButton.isSelected = activity.isLoading
    }
}
