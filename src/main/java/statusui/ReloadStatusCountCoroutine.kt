/*
 * Re-reads the recovered count for the fragment's status type name and applies it on the main
 * thread.
 */
package statusui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun reloadStatusCount(fragment: RecoverMediaFragment) {
    fragment.mediaViewModel.countRecovered(fragment.statusType.name).also { allRecords ->
        withContext(Dispatchers.Main) {
            fragment.invokeApplyReloadedCount(allRecords)
        }
    }
}
