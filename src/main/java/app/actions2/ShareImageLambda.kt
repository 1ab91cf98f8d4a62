/*
 * Zero-argument callback that shares the chat image of ChatImageViewerActivity through an
 * ACTION_SEND intent carrying a FileProvider content URI. KIND_WA aims the intent at one
 * WhatsApp-family package picked from the chat's appPackageName, and shows a toast when it cannot
 * be started. Any other kind leaves the target open and uses an image/jpg type. Nothing happens
 * when chatEntity or its imagePath is null.
 */
package app.actions2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File
import kotlin.jvm.internal.Lambda
import ralnedor.restoredeleteddata.recoverdata.notifyme.R
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.ChatImageViewerActivity
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.StatuesAppType

class ShareImageLambda(
    val it: ChatImageViewerActivity,
    val kind: Int
) : Lambda<Unit>(0), () -> Unit {

    companion object {
        const val KIND_WA = 0
        const val KIND_OTHER = 1
    }

    override fun invoke() {
        when (kind) {

            KIND_WA -> {
                val currentChat = it.chatEntity

                currentChat?.imagePath?.let { it1 ->
                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.type = "text/plain"

                    when (currentChat.appPackageName) {
                        StatuesAppType.WHATSAPP.packageName -> {
                            shareIntent.setPackage(StatuesAppType.WHATSAPP.packageName)
                        }
                        StatuesAppType.BUSINESS_WA.packageName -> {
                            shareIntent.setPackage(StatuesAppType.BUSINESS_WA.packageName)
                        }
                        else -> {
                            // Any package other than the two known ones targets GB_WHATSAPP. If no
                            // app handles the intent, the user is told with a toast.
                            shareIntent.setPackage(StatuesAppType.GB_WHATSAPP.packageName)
                        }
                    }

                    // The authority is the app's package name plus .provider. FileProvider throws
                    // IllegalArgumentException if the file lies outside the provider's configured
                    // paths.
                    val photoURI = FileProvider.getUriForFile(
                        it.applicationContext,
                        it.applicationContext.packageName.toString() + ".provider",
                        File(it1)
                    )
                    shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI)

                    shareIntent.type = "*/*"
                    // The read grant lets the receiving app read the content URI.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    try {
                        it.startActivity(shareIntent)
                    } catch (_: ActivityNotFoundException) {
                        Toast.makeText(it, it.getString(R.string.app_not_installed), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            else -> {
                val currentChat = it.chatEntity

                currentChat?.imagePath?.let { it1 ->
                    val shareIntent = Intent()
                    // Unlike KIND_WA, no package is set, so Android may resolve any app that
                    // accepts image/jpg.
                    shareIntent.action = Intent.ACTION_SEND

                    val photoURI = FileProvider.getUriForFile(
                        it.applicationContext,
                        it.applicationContext.packageName.toString() + ".provider",
                        File(it1)
                    )
                    shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI)

                    shareIntent.type = "image/jpg"
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // When no app can take the intent, the exception is swallowed with no message,
                    // unlike the toast in KIND_WA.
                    try {
                        it.startActivity(shareIntent)
                    } catch (_: ActivityNotFoundException) {
                    }
                }
            }
        }
    }
}
