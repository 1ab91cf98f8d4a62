package clicks

import android.view.View
import com.google.android.play.core.appupdate.AppUtils
import com.google.android.play.core.appupdate.b_2

/**
 * Buttons of the main screen's selection bars that act on a fragment through its hook: 1 leaves
 * and 2 toggles the deleted-media selection; 3 leaves and 4 toggles the chat selection, 5 deletes
 * the selected chats.
 */
class ActionClickListener(private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            1 -> b_2.r?.invoke()
            2 -> b_2.x?.invoke()
            3 -> AppUtils.chatListCallback?.invoke()
            4 -> AppUtils.chatUnselectCallback?.invoke()
            5 -> AppUtils.chatDeleteCallback?.invoke()
        }
    }
}
