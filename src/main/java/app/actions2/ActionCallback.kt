/*
 * Routes one-argument callbacks from several screens to download, recovery, app-selection and file
 * tasks. The integer kind, fixed at construction, decides how the two untyped stored values are
 * cast and which action runs. invoke is the entry point: it handles kinds 3 and 5 itself, and
 * every other kind casts its input to Boolean and passes it to onToggle. Most toggle branches
 * start a block on a new main-dispatcher scope, kind 4 calls the fragment's view model directly,
 * and kind 5 uses the fragment's lifecycle scope. If kind and the stored values don't match, the
 * cast throws ClassCastException.
 */
package app.actions2

import analytics.AnalyticsLogger
import android.content.Context
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.apps.AppsEntity
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.media.MediaEntity
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.ImageViewerActivity
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.VideoViewerActivity
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.fragments.viewer.StatusViewerActivity
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.WhatsappStatusModel
import statusui.RecoverChatFragment as AppsFragment
import statusui.RecoverMediaFragment as DeletedMediaFragment
import statusui.DeleteFileCoroutine as MediaFileTask
import statusui.MarkDownloadedCoroutine as StatusDownloadBlock
import statusui.LiveStatusFragment as StatusesFragment
import app.player.SaveStatusCoroutine as StatusViewerDownloadBlock
import app.actions2.DownloadImageAction as ImageDownloadBlock
import app.actions2.MediaSavedNotifier as VideoDownloadBlock
import androidx.lifecycle.lifecycleScope

/**
 * Callback shared by several screens; [kind] selects which one it serves.
 * Kind 3 receives the selected app, kind 5 a dialog result, all others a toggle.
 */
class ActionCallback(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : (Any?) -> Any? {

    /**
     * Stores the fragment first and the path second, the order in which kind 5 reads them in
     * invoke.
     */
    constructor(text: String, fragment: DeletedMediaFragment) : this(5, fragment, text)

    /**
     * Each coroutine block receives selected unchanged, and only kind 4 checks it here. A direct
     * call with kind 3 or 5 falls into the else branch, which expects a StatusViewerActivity and a
     * WhatsappStatusModel.
     */
    fun onToggle(selected: Boolean) {
        when (kind) {
            0 -> {
                val iv = first as ImageViewerActivity
                val source = second as String
                // Each call opens a fresh scope that has its own job and is not bound to the
                // activity. It runs the block's body directly with a null completion.
                CoroutineScope(Dispatchers.Main).launch { ImageDownloadBlock(selected, iv, source, null).invokeSuspend(Unit) }
            }
            1 -> {
                val vv = first as VideoViewerActivity
                // Among the toggle branches, only kind 1 logs an analytics event before it starts
                // its block.
                AnalyticsLogger.logEvent(vv, "deleted_media_video_download")
                val source = second as String
                CoroutineScope(Dispatchers.Main).launch { VideoDownloadBlock(selected, vv, source, null).invokeSuspend(Unit) }
            }
            2 -> {
                val source = first as WhatsappStatusModel
                // Here the model comes first and the fragment second, the reverse of kinds 0 and
                // 1, where the screen comes first.
                val dbModel = second as StatusesFragment
                CoroutineScope(Dispatchers.Main).launch { StatusDownloadBlock(selected, source, dbModel, null).invokeSuspend(Unit) }
            }
            4 -> {
                if (selected) {
                    val model = first as MediaEntity
                    val name = model.name
                    // A null name skips recovery, because the name feeds both the target path and
                    // the name argument.
                    if (name != null) {
                        val fragment = second as DeletedMediaFragment
                        // The target is a fixed folder in shared storage plus the entity's name,
                        // so the name "a.jpg" gives .../DeletedMedia/a.jpg. The fragment's
                        // statusType is passed as text.
                        fragment.mediaViewModel.startRecover(
                            "/storage/emulated/0/Download/RecoveredMedia/DeletedMedia/$name",
                            name,
                            fragment.statusType.toString(),
                        )
                    }
                }
            }
            else -> {
                val activity = first as StatusViewerActivity
                val model = second as WhatsappStatusModel
                CoroutineScope(Dispatchers.Main).launch {
                    StatusViewerDownloadBlock(selected, activity, model, null).invokeSuspend(Unit)
                }
            }
        }
    }

    override fun invoke(input: Any?): Any? {
        when (kind) {
            0, 1, 2, 4 -> onToggle(input as Boolean)
            3 -> {
                val appModel = input as AppsEntity?
                val name = appModel?.appName?.replace(" ", "_", false) ?: ""
                // A null app saves an empty name and selects an empty package. Spaces become
                // underscores, so "My App" is stored as "My_App".
                AnalyticsLogger.saveValue(first as Context, "current_selected_app", name)
                (second as AppsFragment).getAppsViewModel().selectApp(appModel?.appPackageName ?: "")
            }
            5 -> {
                // The dialog result arrives as any Number. The task starts only when the result is
                // 1 and the file exists, so 0 or a missing path does nothing.
                val state = (input as Number).toInt()
                val path = second as String
                val file = File(path)
                if (file.exists() && state == 1) {
                    val fragment = first as DeletedMediaFragment
                    // lifecycleScope cancels this task when the fragment's lifecycle is destroyed.
                    fragment.lifecycleScope.launch { MediaFileTask(file, null).invokeSuspend(Unit) }
                }
            }
            else -> onToggle(input as Boolean)
        }
        // Always returns Unit, whichever kind ran.
        return Unit
    }
}
