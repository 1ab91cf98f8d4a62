/*
 * Maps the configured type string to a Play update type and starts the matching update flow
 * through the shared manager when the fetched info offers it.
 */
package updatecallbacks

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.UpdateAvailability
import update.InAppUpdateHelper

/**
 * Result of the update check: an available update of the allowed type starts Play's update flow
 * through the launcher.
 */
class UpdateCheckCallback(
    private val kind: Int,
    private val first: Any?,
    private val updateType: String?,
    private val second: Any?,
    private val third: Any?,
    private val launcher: ActivityResultLauncher<IntentSenderRequest>,
    private val fourth: Any?
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // A null result or any result that is not an AppUpdateInfo ends the call without effect.
        val info = result as? AppUpdateInfo ?: return
        // The match ignores case, so "Force" gives IMMEDIATE, while null or "soft" gives FLEXIBLE.
        val type = InAppUpdateHelper.updateTypeOf(updateType)
        // An update already in progress reports a different availability, so it is not started
        // again here.
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(type)) {
            // With no manager stored, nothing starts.
            InAppUpdateHelper.appUpdateManager?.startUpdateFlowForResult(
                info, launcher, AppUpdateOptions.defaultOptions(type)
            )
        }
    }
}
