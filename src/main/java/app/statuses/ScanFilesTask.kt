/*
 * Runs a StatusFilesLoader for the given store and app type on the IO dispatcher; execute suspends
 * until its invoke returns.
 */
package app.statuses

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.StatuesAppType

class ScanFilesTask(
    val store: StatusViewModel,
    val appType: StatuesAppType
) {
    suspend fun execute() {
        withContext(Dispatchers.IO) {
            StatusFilesLoader(null, store, appType).invoke(this, null)
        }
    }
}
