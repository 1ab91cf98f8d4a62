package listeners

import android.app.Dialog
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.actions2.StatusDeleteTask
import app.adapters.StatusSelectionAdapter
import com.google.android.play.core.appupdate.b_2
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.SavedStatusActivity
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.WhatsappStatusModel

/**
 * Delete clicks of the saved statuses. Kind 2: OK of the delete confirmation (first = the
 * saved-statuses screen, second = the confirmation dialog) deletes the selected statuses with a
 * progress dialog. Kind 3: delete button of one tile (first = the adapter, second = its status).
 */
class DeleteClickListener(private val kind: Int, private val first: Any, private val second: Any) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            2 -> {
                val activity = first as SavedStatusActivity
                (second as Dialog).dismiss()
                val selected = ArrayList<WhatsappStatusModel>(activity.adapter?.selectedItems() ?: ArrayList<WhatsappStatusModel>())
                val progress = b_2.W(activity)
                progress.show()
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    StatusDeleteTask(activity, selected, progress).run()
                }
            }
            4 -> {
                // Picture icon of a chat message (first = the message, second = the chat adapter):
                // shares the picture.
                val message = first as ralnedor.restoredeleteddata.recoverdata.notifyme.database.chats.ChatsEntity
                val context = (second as app.adapters.SearchChatAdapter).context
                val path = message.imagePath
                if (!path.isNullOrEmpty() && File(path).exists()) {
                    val uri = androidx.core.content.FileProvider.getUriForFile(context, context.packageName + ".provider", File(path))
                    val share = android.content.Intent(android.content.Intent.ACTION_SEND)
                        .setType("image/*")
                        .putExtra(android.content.Intent.EXTRA_STREAM, uri)
                        .addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    context.startActivity(android.content.Intent.createChooser(share, null)
                        .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            }
            5 -> {
                // OK of the chats tab's delete sheet (first = the sheet, second = the chats tab):
                // deletes every message of the selected chats, then leaves the selection.
                (first as Dialog).dismiss()
                val fragment = second as statusui.RecoverChatFragment
                val titles = fragment.selectedChats.map { it.title }
                val chats = prineria.ServiceProviderLambda(fragment, 6).invoke() as app.statuses.ChatViewModel
                chats.deleteChats(titles, fragment.searchQuery)
                com.google.android.play.core.appupdate.AppUtils.chatListCallback?.invoke()
                statusui.FragmentTutorialRunnable(fragment, 0).run()
            }
            else -> {
                val adapter = first as StatusSelectionAdapter
                val status = second as WhatsappStatusModel
                val path = status.path
                if (path != null && File(path).delete()) {
                    val position = adapter.allItems().indexOf(status)
                    if (position >= 0) {
                        adapter.allItems().removeAt(position)
                        adapter.notifyItemRemoved(position)
                    }
                }
            }
        }
    }
}
