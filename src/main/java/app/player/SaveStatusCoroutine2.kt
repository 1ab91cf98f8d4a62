/*
 * Saves the status shown in the viewer, or offers to delete it if it is already saved. Runs as a
 * coroutine body. It first resolves a file path from the model's path, or else from its content
 * uri, then picks one of three outcomes. Dialogs are switched onto the main dispatcher, while the
 * copy call runs on whatever dispatcher invoked it.
 */
package app.player

import app.actions2.ActionCallback
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ralnedor.restoredeleteddata.recoverdata.notifyme.R
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.fragments.viewer.StatusViewerActivity
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.WhatsappStatusModel
import app.util.Checks

class SaveStatusCoroutine2(
    private val model: WhatsappStatusModel?,
    private val activity: StatusViewerActivity
) : suspend (CoroutineScope) -> Unit {
    /** Form the Java click handler launches (the last argument is unused). */
    constructor(model: WhatsappStatusModel?, activity: StatusViewerActivity, unused: Any?) : this(model, activity)

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Resolve a file path from the model's path or, failing that, its content uri
        val filePath: String? = run {
            // A direct path wins over the uri, and that path is not checked for existence here.
            if (model?.path != null) {
                model.path
            } else if (model?.uri != null) {
                val uri = model.uri
                if (uri != null) {
                    try {
                        // Converting the uri can fail; a null result or any exception yields a
                        // null path, so nothing further happens.
                        val file: File? = Checks.fileFromUri(activity, uri)
                        if (file != null) {
                            file.absolutePath
                        } else {
                            // Only the null-file case passes the something-went-wrong text to
                            // b_2.Y. Exceptions just print their stack trace.
                            val binding = activity.binding
                            if (binding != null) {
                                val rootLayout = binding.rootLayout
                                if (rootLayout != null) {
                                    val string = activity.getString(R.string.something_went_wrong)
                                    com.google.android.play.core.appupdate.b_2.Y(rootLayout, string)
                                }
                            }
                            null
                        }
                    } catch (e: SecurityException) {
                        e.printStackTrace()
                        null
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }
        }

        if (filePath != null) {
            // An already saved model goes to the delete dialog even when its file is missing.
            if (model != null && model.isSaved) {
                withContext(Dispatchers.Main) { ShowDeleteDialogCoroutine(activity, null).invoke(this, null) }
            } else if (File(filePath).exists()) {
                if (model != null) {
                    val statusType = model.statusType
                    if (statusType != null) {
                        val savePath = statusType.savePath
                        if (savePath != null) {
                            // Nothing happens if the status type or its save path is null. The
                            // source file and the save-path folder are passed together with an
                            // ActionCallback tied to this model.
                            com.bumptech.glide.e_2.t(activity, File(filePath), File(savePath), ActionCallback(6, activity, model))
                        }
                    }
                }
            } else {
                // Reached when the resolved path points to no existing file.
                withContext(Dispatchers.Main) { ShowErrorCoroutine(activity, null).invoke(this, null) }
            }
        }
    }
}
