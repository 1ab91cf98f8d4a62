/*
 * Counts the files in a save folder that is looked up by package name and reports the count to the
 * fragment on the main thread. The fragment's status type takes priority; the view model's first
 * app is the fallback. DeletedFileCountCoroutine packages this call as a coroutine body.
 */
package statusui

import com.google.android.play.core.appupdate.b_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun countDeletedFiles(fragment: LiveStatusFragment) {
    val statusType = fragment.statusType
    val js = if (statusType != null) {
        // listFiles returns null for a missing or unreadable folder, and that case counts as 0.
        File(b_2.u(statusType.packageName).savePath).listFiles()?.size ?: 0
    } else {
        val enabledApp = fragment.mediaViewModel.firstApp
        if (enabledApp != null) {
            File(b_2.u(enabledApp.appPackageName).savePath).listFiles()?.size ?: 0
        } else {
            // With neither source available, the fragment is still updated, with a count of 0.
            0
        }
    }
    withContext(Dispatchers.Main) {
        fragment.invokeScanAppType(js)
    }
}

/**
 * countDeletedFiles as a coroutine body that the launch helpers start.
 */
class DeletedFileCountCoroutine(
    private val fragment: LiveStatusFragment,
    private val completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Starts countDeletedFiles in the given continuation without interception and returns its
     * result or the suspension marker.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { countDeletedFiles(fragment) }.startCoroutineUninterceptedOrReturn(continuation)
}
