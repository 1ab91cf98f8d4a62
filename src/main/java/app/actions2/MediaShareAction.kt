/*
 * Shares the image currently open in ImageViewerActivity. With id 0 it reposts the image straight
 * into one WhatsApp variant, chosen from the entity's appPackageName. With any other id it offers
 * the image to any app that accepts image sends. Both paths build an ACTION_SEND intent with a
 * FileProvider content URI and a read grant. Both do nothing when the entity or its path is null.
 */
package app.actions2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File
import analytics.AnalyticsLogger
import ralnedor.restoredeleteddata.recoverdata.notifyme.R
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.ImageViewerActivity
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.StatuesAppType

class MediaShareAction(
    val activity: ImageViewerActivity,
    val id: Int
): () -> Unit {

    override fun invoke() {
        when(id){
            0->{
                 val mediaEntity = activity.mediaEntity
                        if (mediaEntity != null) {
                            AnalyticsLogger.logEvent(activity, "deleted_media_image_repost")
                                if (mediaEntity.path != null) {
                                    val shareIntent = Intent().apply {
                                        action = Intent.ACTION_SEND
                                        type = "text/plain"
                                    }

                                    // appPackageName is compared with the enum names: a match
                                    // picks WHATSAPP or BUSINESS_WA, and anything else, null
                                    // included, targets GB_WHATSAPP.
                                    shareIntent.setPackage(
                                        when (mediaEntity.appPackageName) {
                                            StatuesAppType.WHATSAPP.toString() -> StatuesAppType.WHATSAPP.packageName

                                            StatuesAppType.BUSINESS_WA.toString() -> StatuesAppType.BUSINESS_WA.packageName

                                            else -> StatuesAppType.GB_WHATSAPP.packageName
                                        }
                                    )
                                    // The authority is built from the package name plus .provider.
                                    // getUriForFile throws IllegalArgumentException if the file
                                    // lies outside the provider's configured paths, and nothing
                                    // here catches that.
                                    shareIntent.putExtra(
                                        Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                                            activity.applicationContext,
                                            "${activity.applicationContext.packageName}.provider",
                                            File(mediaEntity.path!!)
                                        )
                                    )
                                    shareIntent.type =
                                        "*/*"
                                    // Without this read grant, the receiving app could not open
                                    // the content URI.
                                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                                    // If the target app is not installed, the user is told with a
                                    // toast.
                                    try {
                                        activity.startActivity(shareIntent)
                                    } catch (ex: ActivityNotFoundException) {
                                        Toast.makeText(activity, activity.getString(R.string.app_not_installed), Toast.LENGTH_SHORT).show()
                                    }
                                }
                        }

            }
            else->{
                val mediaEntity = activity.mediaEntity
                        if (mediaEntity != null) {
                            AnalyticsLogger.logEvent(activity, "deleted_media_image_share")
                                if (mediaEntity.path != null) {
                                    val shareIntent = Intent().apply {
                                        action = Intent.ACTION_SEND
                                    }

                                    // Here the authority is a fixed string rather than being built
                                    // from packageName as in id 0, and the URI uses the activity
                                    // as its context.
                                    shareIntent.putExtra(
                                        Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                                            activity,
                                            "ralnedor.restoredeleteddata.recoverdata.notifyme.provider",
                                            File(mediaEntity.path!!)
                                        )
                                    )
                                    shareIntent.type =
                                        "image/*"
                                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                                    // If no app can take the share, the exception is caught and
                                    // nothing is shown to the user.
                                    try {
                                        activity.startActivity(shareIntent)
                                    } catch (ex: ActivityNotFoundException) {
                                    }
                                }
                        }
            }
        }
    }
}
