/*
 * Wraps one media insert as a suspending block taking a CoroutineScope; invoking it ignores the
 * scope and inserts the entity through mediaDao.
 */
package jobs

import kotlinx.coroutines.CoroutineScope

import ralnedor.restoredeleteddata.recoverdata.notifyme.database.media.MediaEntity

class MediaSaveJob(
    private val repository: MediaRepository,
    private val entity: MediaEntity
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        repository.mediaDao.insertMedia(entity)
    }
}
