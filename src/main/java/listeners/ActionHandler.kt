package listeners

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.WhatsappStatusModel
import statusui.CopyStatusCoroutine
import statusui.LiveStatusFragment

/**
 * Save button of a status tile in the status tab (kind 1): copies the status into its app's save
 * folder; the copy's end marks the tile or says it was saved already.
 */
class ActionHandler(private val fragment: LiveStatusFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(status: Any?) {
        val model = status as WhatsappStatusModel
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            CopyStatusCoroutine(model, fragment, null).invoke(this, null)
        }
    }
}
