package jobs

import ralnedor.restoredeleteddata.recoverdata.notifyme.database.chats.ChatsEntity

class ChatsSaveJob(
    private val repository: ChatsRepository,
    private val entity: ChatsEntity
) {
    /**
     * Must run inside a coroutine; inserts the one entity given at construction.
     */
    suspend operator fun invoke() {
        repository.chatsDao.insertChat(entity)
    }
}
