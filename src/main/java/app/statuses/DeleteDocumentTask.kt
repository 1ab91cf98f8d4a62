/*
 * Runs a RecoverAudiosCoroutine for one document URI, Context, view model and app type on the IO
 * dispatcher; execute suspends until the worker's invoke returns.
 */
package app.statuses

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.StatuesAppType

class DeleteDocumentTask(
    val context: Context,
    val uri: Uri,
    val viewModel: StatusViewModel,
    val appType: StatuesAppType
) {
    suspend fun execute() {
        withContext(Dispatchers.IO) {
            RecoverAudiosCoroutine(context, uri, viewModel, appType, null).invoke(this, null)
        }
    }
}
