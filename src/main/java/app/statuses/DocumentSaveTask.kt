package app.statuses

import app.data.DocumentSaveQuery
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class DocumentSaveTask(
    val document: DocumentRepositoryHolder,
    val mediaDir: String,
    val mediaIds: String,
    val showPermissionIds: Boolean,
    val showPermissionDir: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    // Launched as a coroutine body (from Java): runs execute().
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { execute() }).startCoroutineUninterceptedOrReturn(completion)

    // Hands the DAO work to the runner bound to the DAO's context.
    suspend fun execute() {
        // The runner's result is discarded, so callers only wait for completion.
        androidx.room.CoroutinesRoom.execute(
            document.mediaRepository.mediaDao.database, true,
            DocumentSaveQuery(document.mediaRepository.mediaDao, showPermissionIds, mediaDir, mediaIds, showPermissionDir)
        )
    }
}
