/*
 * Moves scanAppType for the given store and app type onto the IO dispatcher; execute returns only
 * after that call finishes.
 */
package app.statuses

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.StatuesAppType

class AppTypeScanTask(
    val store: StatusViewModel,
    val appType: StatuesAppType
) {
    suspend fun execute() {
        withContext(Dispatchers.IO) {
            scanAppType(store, appType)
        }
    }
}
