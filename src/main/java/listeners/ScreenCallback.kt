package listeners

import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.MainActivity

/**
 * Told by the status viewer that statuses were saved (the list and the file type): the main
 * screen reloads the current app's statuses, so their saved marks and counts follow.
 */
class ScreenCallback(private val activity: MainActivity, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(statuses: Any?, fileType: Any?) {
        if (!activity.isFinishing) activity.requestFolderAccess(activity.selectedAppType)
    }
}
