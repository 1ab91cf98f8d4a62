/*
 * Runs on resume with the freshly fetched update info and reopens Play's immediate update screen
 * for an update this app had already started.
 */
package updatelisteners

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import update.InAppUpdateHelper

/**
 * On resume: an immediate update that was started and left is brought back.
 */
class ResumeUpdateCallback(
    private val updateType: String?,
    private val first: Any?,
    private val launcher: ActivityResultLauncher<IntentSenderRequest>,
    private val mask: Int
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val info = result as? AppUpdateInfo ?: return
        // The in-progress availability is what Play reports for an update the app started;
        // configured types other than "immediate" or "force", in any case, leave it alone.
        if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
            && InAppUpdateHelper.updateTypeOf(updateType) == AppUpdateType.IMMEDIATE
        ) {
            // Immediate options are passed directly because the type check above already required
            // IMMEDIATE.
            InAppUpdateHelper.appUpdateManager?.startUpdateFlowForResult(
                info, launcher, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)
            )
        }
    }
}
