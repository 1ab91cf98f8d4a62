package jobs

import ralnedor.restoredeleteddata.recoverdata.notifyme.database.media.MediaEntity

class MediaSaveJob(
    private val repository: MediaRepository,
    private val entity: MediaEntity
) {
    /**
     * Must run inside a coroutine; inserts the one entity given at construction.
     */
    suspend operator fun invoke() {
        repository.mediaDao.insertMedia(entity)
    }
}
