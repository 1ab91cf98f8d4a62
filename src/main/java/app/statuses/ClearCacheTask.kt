/*
 * Runs a StatusFilesRefresher for the given store and app type on the IO dispatcher; execute
 * suspends until its invoke returns.
 */
package app.statuses

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.StatuesAppType

class ClearCacheTask(
    val store: StatusViewModel,
    val appType: StatuesAppType
) {
    suspend fun execute() {
        withContext(Dispatchers.IO) {
            StatusFilesRefresher(null, store, appType).invoke(this, null)
        }
    }
}
