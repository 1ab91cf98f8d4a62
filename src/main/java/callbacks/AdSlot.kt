package callbacks

import app.notify.loadChatsCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ralnedor.restoredeleteddata.recoverdata.notifyme.service.NotificationListenService

/** A hook a component leaves in a shared slot; kind 5: the notification listener reloads its monitored apps. */
class AdSlot(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            5 -> {
                val service = target as NotificationListenService
                CoroutineScope(Dispatchers.IO).launch { loadChatsCoroutine(service) }
            }
        }
    }
}
