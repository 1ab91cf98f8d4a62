/*
 * Deletes a chat entry's image file and, when the shared flag is set, also deletes the same-named
 * copy in the recovered chat media folder. It then launches message deletion for the given paths
 * and times and finishes with a UI task on the main thread. The message deletion is launched but
 * not awaited, so the main-thread task may run before it completes.
 */
package app.actions2

import app.statuses.DeleteChatMessagesTask
import gg.z_2
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.chats.ChatsEntity
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.ChatDetailsActivity

class DeleteChatCoroutine(
    private val entity: ChatsEntity?,
    private val deleteFlag: Ref.BooleanRef,
    private val activity: ChatDetailsActivity,
    private val paths: ArrayList<String?>,
    private val timeList: ArrayList<Long>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val file = entity?.imagePath?.let { File(it) }

        file?.let {
            val isDeleted = it.delete()

            // The copy is removed only if deleting the original succeeded, so a failed delete
            // leaves both files in place.
            if (isDeleted && deleteFlag.element) {
                val targetFile = File(
                    "/storage/emulated/0/Download/RecoveredMedia/Chat Media", it.name
                )
                if (targetFile.exists()) targetFile.delete()
            }
        }

        val viewModel = activity.viewModel
        z_2.x1(viewModel).launch {
            val delete = DeleteChatMessagesTask(viewModel, paths, timeList)
            delete(this)
        }

        // The choice depends on whether an image path existed, not on whether deleting that file
        // succeeded.
        if (file != null) {
            withContext(Dispatchers.Main) {
                ChatDetailsResetTask(activity, null).invokeSuspend(Unit)
            }
        } else {
            withContext(Dispatchers.Main) {
                ChatDetailsCleanupTask(activity, null).invokeSuspend(Unit)
            }
        }
    }
}
