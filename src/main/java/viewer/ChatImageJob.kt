package viewer

import com.google.android.play.core.appupdate.b_2
import kotlinx.coroutines.CoroutineScope
import ralnedor.restoredeleteddata.recoverdata.notifyme.R
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.ChatImageViewerActivity
import kotlin.coroutines.Continuation

/**
 * After the chat picture was copied into "Chat Media": tells the user it was saved and turns the
 * save button into the delete button (main thread).
 */
class ChatImageJob(
    private val saved: Boolean,
    private val activity: ChatImageViewerActivity,
    private val path: String
) : suspend (CoroutineScope) -> Unit {
    constructor(saved: Boolean, activity: ChatImageViewerActivity, path: String, continuation: Continuation<*>?) :
        this(saved, activity, path)

    override suspend fun invoke(scope: CoroutineScope) {
        if (saved) {
            b_2.Y(activity.binding.viewSnack, activity.getString(R.string.media_saved))
            activity.updateViewer()
        }
    }
}
