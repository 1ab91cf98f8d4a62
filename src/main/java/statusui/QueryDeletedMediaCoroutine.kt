/*
 * Loads saved-and-deleted records for the given status type and a recovered count for the
 * fragment's own status type name, then passes both to the fragment on the main thread.
 */
package statusui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.StatuesAppType

internal suspend fun queryDeletedMedia(fragment: RecoverMediaFragment, statusType: StatuesAppType) {
    fragment.mediaViewModel.statusSavedDeleted(statusType).also { allRecords ->
        fragment.mediaViewModel.countRecovered(fragment.statusType.name).also { allRecords1 ->
            withContext(Dispatchers.Main) {
                // The count goes first and the records second.
                fragment.invokeApplyQueryResult(allRecords1, allRecords)
            }
        }
    }
}
