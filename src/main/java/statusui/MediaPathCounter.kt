/*
 * Looks up how many stored media rows match the given path, which may be null, through the
 * fragment's media DAO, then hands that count to the callback on the main dispatcher.
 */
package statusui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaPathCounter(
    private val repository: RecoverMediaFragment,
    private val path: String?,
    private val callback: (Int) -> Unit,
) {

    suspend fun run() {
        val count = repository.mediaViewModel.mediaRepository.mediaDao.getMediaCountByPath(path)
        withContext(Dispatchers.Main) {
            @Suppress("UNCHECKED_CAST")
            CallbackCoroutine(callback as (Any?) -> Any?, count, null).invokeSuspend(Unit)
        }
    }
}
