package app.statuses

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.StatuesAppType

class RemoveAppDataTask(
    val viewModel: StatusViewModel,
    val appType: StatuesAppType
) {
    suspend fun execute() {
        withContext(Dispatchers.IO) {
            // The type's save folder is listed again on the IO dispatcher, and execute suspends until done.
            StatusFilesReloader(null, viewModel, appType).invoke(this, null)
        }
    }
}
