/*
 * Wraps one chat insert as a suspending block that takes a CoroutineScope; either invoke form
 * inserts the entity through the repository's chatsDao.
 */
package jobs

import kotlinx.coroutines.CoroutineScope
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.chats.ChatsEntity
import kotlin.coroutines.Continuation

class ChatsSaveJob(
    private val repository: ChatsRepository,
    private val entity: ChatsEntity
) : suspend (CoroutineScope) -> Unit {
    /** Built as the block of withContext (ChatsRepository.insertChat); the continuation is the caller's. */
    constructor(repository: ChatsRepository, entity: ChatsEntity, continuation: Continuation<*>?) : this(repository, entity)

    /**
     * Ignores the scope and delegates to the no-argument form.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        repository.chatsDao.insertChat(entity)
    }
}
