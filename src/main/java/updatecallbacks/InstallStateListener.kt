/*
 * Listens to Play Core install progress and reacts only to the finished download, showing a
 * snackbar on the given view that stays until the user acts or it is replaced.
 */
package updatecallbacks

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import ralnedor.restoredeleteddata.recoverdata.notifyme.R
import update.InAppUpdateHelper

/**
 * When a background update has been downloaded, offers to restart into it.
 */
class InstallStateListener(private val root: View) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        // All other statuses, such as downloading, installing or failed, are ignored; each
        // DOWNLOADED report shows a new snackbar.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            Snackbar.make(root, root.context.getString(R.string.update_downloaded), Snackbar.LENGTH_INDEFINITE)
                .setAction(root.context.getString(R.string.restart)) {
                    // Without a manager stored in InAppUpdateHelper the restart tap does nothing.
                    InAppUpdateHelper.appUpdateManager?.completeUpdate()
                }
                .show()
        }
    }
}
