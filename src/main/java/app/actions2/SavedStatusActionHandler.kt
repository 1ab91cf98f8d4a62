/*
 * Handles two SavedStatusActivity callbacks. Case 0 reloads the saved statuses of
 * currentAppPackage through the view model, and any other actionType logs an analytics event named
 * after the activity's viewType.
 */
package app.actions2

import com.google.android.play.core.appupdate.b_2
import analytics.AnalyticsLogger
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.SavedStatusActivity

/** Callbacks of [SavedStatusActivity]; [actionType] selects which one runs. */
class SavedStatusActionHandler(private val activity: SavedStatusActivity, private val actionType: Int) : () -> Unit {
    override fun invoke() {
        when(actionType) {
            // currentAppPackage is read at call time, so the reload follows whichever package
            // LoadSavedStatusTask or another caller stored last.
            0 -> {
                // Reload the saved statuses of the current app
                activity.viewModel.loadSavedStatuses(b_2.u(activity.currentAppPackage))
            }
            else -> {
                // Log which kind of item was clicked
                when (activity.viewType) {
                    "VIDEO_VIEW_TYPE" -> {
                        AnalyticsLogger.logEvent(activity,"saved_status_video_item_clicked")
                    }

                    "ALL_STATUS_VIEW_TYPE" -> {
                        AnalyticsLogger.logEvent(activity,"saved_status_all_item_clicked")
                    }

                    "AUDIO_VIEW_TYPE" -> {
                        AnalyticsLogger.logEvent(activity,"saved_status_audio_item_clicked")
                    }

                    "IMAGE_VIEW_TYPE" -> {
                        AnalyticsLogger.logEvent(activity,"saved_status_image_item_clicked")
                    }

                    else -> {}
                }
            }
        }
    }
}
