/*
 * Runs VideoViewerActivity callbacks chosen by actionType, returning a GestureDetector for case 1
 * and Unit for every other case. Case 0 toggles the player controls. Case 1 builds a detector
 * whose TapGestureListener wraps a new handler with case 0. Case 2 sends the video to a chosen
 * messaging package, and any other value opens a general video share. Both share paths expose the
 * file through FileProvider under the authority packageName + ".provider", grant read permission,
 * and do nothing when mediaEntity or its path is null.
 */
package app.actions2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.GestureDetector
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File
import md.TapGestureListener
import ralnedor.restoredeleteddata.recoverdata.notifyme.R
import analytics.AnalyticsLogger
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.VideoViewerActivity
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.StatuesAppType

/** Callbacks of [VideoViewerActivity]; [actionType] selects which one runs. */
class VideoViewerActionHandler(private val activity: VideoViewerActivity, private val actionType: Int) : () -> Any? {
    override fun invoke(): Any? {
        when(actionType) {
            0 -> {
                // Toggle the player controls
                if (activity.controlsVisible) activity.hideControls()
                else {
                    activity.showControls()
                    // autoHideRunnable is posted on the activity's handler to run 3000 ms after
                    // the controls are shown; hiding posts nothing.
                    activity.handler.postDelayed(activity.autoHideRunnable, 3000)
                }
            }
            1 -> {
                // Gesture detector whose listener runs case 0
                return GestureDetector(activity, TapGestureListener(VideoViewerActionHandler(activity, 0)))
            }
            2 -> {
                // Repost the video to the app it came from
                activity.mediaEntity?.let { item ->
                    AnalyticsLogger.logEvent(activity,"deleted_media_video_repost")
                    item.path?.let { fileUrl ->
                        val shareIntent = Intent(Intent.ACTION_SEND).apply {
                            type = "text/plain"
                            val originalPackage = item.appPackageName
                            // appPackageName is compared with each enum constant's toString, while
                            // setPackage receives its packageName property. Any unmatched value,
                            // including null, targets GB_WHATSAPP.
                            when (originalPackage) {
                                StatuesAppType.WHATSAPP.toString() -> {
                                    setPackage(StatuesAppType.WHATSAPP.packageName)
                                }
                                StatuesAppType.BUSINESS_WA.toString() -> {
                                    setPackage(StatuesAppType.BUSINESS_WA.packageName)
                                }
                                else -> {
                                    setPackage(StatuesAppType.GB_WHATSAPP.packageName)
                                }
                            }
                            putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity.applicationContext, activity.applicationContext.packageName + ".provider", File(fileUrl)))
                            type = "*/*"
                            // The grant lets the receiving app open the FileProvider content URI
                            // without storage permission of its own.
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        }
                        try {
                            // With a package set, a missing target app throws
                            // ActivityNotFoundException. It is caught and the user is told with a
                            // toast.
                            activity.startActivity(shareIntent)
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(activity, activity.getString(R.string.app_not_installed), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
            else -> {
                // Share the video
                activity.mediaEntity?.let { el ->
                    AnalyticsLogger.logEvent(activity,"deleted_media_video_share")
                    el.path?.let { fileUrl ->
                        val shareIntent = Intent(Intent.ACTION_SEND).apply {
                            putExtra(
                                Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity.applicationContext, activity.applicationContext.packageName + ".provider", File(fileUrl)))
                            type = "video/*"
                        }
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        try {
                            // A missing receiver is ignored silently here, unlike the toast in
                            // case 2.
                            activity.startActivity(shareIntent)
                        } catch (e: ActivityNotFoundException) {
                        }
                    }
                }
            }
        }
        // Cases 0, 2 and the default all end here with Unit, so callers must cast the result
        // according to the actionType they passed.
        return Unit
    }
}
