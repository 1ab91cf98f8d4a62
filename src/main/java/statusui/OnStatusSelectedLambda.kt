/*
 * Appends a chosen status to a list and then starts the fragment's save step on the main thread.
 * It also provides a helper that runs that save step directly.
 */
package statusui

import android.app.Dialog
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.WhatsappStatusModel
import java.util.ArrayList
import kotlin.coroutines.Continuation

class OnStatusSelectedLambda(
    private val list: ArrayList<WhatsappStatusModel>,
    private val item: WhatsappStatusModel,
    private val scope: LiveStatusFragment,
    private val dialog: Dialog,
    private val position: Int,
    private val selectedList: ArrayList<WhatsappStatusModel>,
    private val itemIndex: Int,
) : (Boolean) -> Unit {

    /**
     * The Boolean argument is ignored. The item is appended before the launch, so list already
     * holds it when the save step runs.
     */
    override fun invoke(p1: Boolean) {
        list.add(item)
        scope.lifecycleScope.launch(Dispatchers.Main) {
            scope.saveFileCoroutine(
                dialog,
                position,
                selectedList,
                itemIndex
            )
        }
    }

}

/**
 * Shows the save progress of the item at index in the dialog (position is the percent done).
 */
internal fun LiveStatusFragment.saveFileCoroutine(
    dialog: Dialog, position: Int, items: ArrayList<WhatsappStatusModel>, index: Int
) {
    // Calls invokeSuspend directly with no continuation. The step therefore runs on the caller's
    // thread, which is the Main dispatcher when reached from invoke.
    SaveFileCoroutine(this, dialog, position, items, index, null as Continuation<*>?).invokeSuspend(Unit)
}
