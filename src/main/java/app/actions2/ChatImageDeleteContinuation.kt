/*
 * Deletes the image behind the chat entry shown in the chat image viewer and, when the confirm
 * flag is set, also a same-named copy in the recovered chat media folder. After that it removes
 * the chat record through the view model and shows the deleted notice on the main thread.
 */
package app.actions2

import androidx.lifecycle.viewModelScope
import app.statuses.ChatViewModel
import app.statuses.RemoveChatTask
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.jvm.internal.Ref
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.ChatImageViewerActivity

internal suspend fun chatImageDeleteContinuation(
    activity: ChatImageViewerActivity,
    confirmFlag: Ref.BooleanRef,
    dialog: BottomSheetDialog
) {
    val path = activity.chatEntity?.imagePath
    val file = if (activity.chatEntity != null && path != null) {
        File(path)
    } else null

    // If the entry has no image path, or File.delete returns false, nothing after this line runs.
    // So the duplicate, the record and the notice are only touched once the file is gone.
    if (file != null && file.delete()) {

        if (confirmFlag.element) {
            val name = file.name
            if (name != null) {
                val duplicate = File(
                    "/storage/emulated/0/Download/RecoveredMedia/Chat Media",
                    name
                )

                // The copy is matched by file name only, so any file with that name in the folder
                // is removed.
                if (duplicate.exists()) {
                    duplicate.delete()
                }
            }
        }

        val time = activity.chatEntity?.time
        if (time != null) {
            val viewModel = activity.lazyHolder.value as ChatViewModel
            val chatMessage = activity.chatEntity?.message.toString()
            // The record removal is keyed by time plus message text and is launched rather than
            // awaited, so the notice below can appear before it completes.
            viewModel.viewModelScope.launch {
                RemoveChatTask(viewModel, time, chatMessage)(this)
            }
        }

        withContext(Dispatchers.Main) {
            ChatMediaDeletedNotice(activity, dialog, null).invokeSuspend(Unit)
        }
    }
}
