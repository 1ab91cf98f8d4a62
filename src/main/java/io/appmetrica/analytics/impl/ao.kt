/*
 * Runs one piece of work chosen by kind and casts owner and argument to the types that kind
 * expects. Only kind 5 is handled, so every other kind returns without doing anything.
 */
package io.appmetrica.analytics.impl

import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.media.MediaEntity
import statusui.RecoverMediaFragment

/**
 * The app's work posted to run later (not AppMetrica's); kind selects which.
 */
class ao(
    private val kind: Int,
    private val owner: Any?,
    private val argument: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            // Shares the given recovered media files through the chooser.
            5 -> {
                val fragment = owner as RecoverMediaFragment
                // Nothing is shared when the fragment has no host context.
                val context = fragment.hostContext ?: return
                val uris = ArrayList<Uri>()
                // The argument must be a List of MediaEntity, and entries with a null path or with
                // no file on disk are skipped.
                for (item in argument as List<*>) {
                    val path = (item as MediaEntity).path ?: continue
                    val file = File(path)
                    if (file.exists()) {
                        // The authority is the package name plus ".provider". It must match a
                        // declared FileProvider, otherwise getUriForFile throws.
                        uris.add(FileProvider.getUriForFile(context, context.packageName + ".provider", file))
                    }
                }
                // When no listed file exists, the chooser is not opened at all.
                if (uris.isEmpty()) return
                val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
                intent.type = "*/*"
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                // This flag gives the app the user picks read access to the content URIs.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                context.startActivity(Intent.createChooser(intent, null))
            }
        }
    }
}
