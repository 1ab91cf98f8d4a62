/*
 * Runs the RecoverImagesCoroutine worker, imported as ImportDocumentWorker, on the IO dispatcher
 * for one document URI, Context, view model and app type. The class can also be called as a
 * coroutine body: invoke starts execute with the caller's continuation and returns either its
 * result or the suspended marker.
 */
package app.statuses

import android.content.Context
import android.net.Uri
import app.statuses.RecoverImagesCoroutine as ImportDocumentWorker
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.StatuesAppType

class ImportDocumentTask(
    val context: Context,
    val uri: Uri,
    val viewModel: StatusViewModel,
    val appType: StatuesAppType,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    // Launched as a coroutine body (from Java): runs execute().
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { execute() }).startCoroutineUninterceptedOrReturn(completion)

    suspend fun execute() {
        withContext(Dispatchers.IO) {
            // The worker gets the withContext scope as receiver and a null continuation.
            ImportDocumentWorker(context, uri, viewModel, appType, null).invoke(this, null)
        }
    }
}
