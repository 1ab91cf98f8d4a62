package statusui

import kotlinx.coroutines.CoroutineScope
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.apps.AppsEntity

/**
 * Runs after the chats tab rebuilt its strip of monitored apps: when none of them is the current
 * app yet, the first-ranked selected app becomes current, so the tab shows its chats.
 */
class AppsLoader(private val fragment: RecoverChatFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.getAppsViewModel()
        if (viewModel.getFirstApp() == null) {
            (viewModel.topPriorityApp() as AppsEntity?)?.let { viewModel.selectApp(it.appPackageName) }
        }
    }
}
