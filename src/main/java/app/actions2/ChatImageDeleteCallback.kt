package app.actions2

import androidx.lifecycle.lifecycleScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.ChatImageViewerActivity

/**
 * OK of the chat image viewer's delete sheet: deletes the picture (and its saved copy when
 * [invoke] gets true) and its message, off the main thread.
 */
class ChatImageDeleteCallback(private val activity: ChatImageViewerActivity) : (Boolean) -> Unit {
    override fun invoke(deleteCopy: Boolean) {
        val dialog = activity.deleteDialog ?: return
        val flag = Ref.BooleanRef()
        flag.element = deleteCopy
        activity.lifecycleScope.launch(Dispatchers.IO) {
            chatImageDeleteContinuation(activity, flag, dialog)
        }
    }
}
