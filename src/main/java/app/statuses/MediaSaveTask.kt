package app.statuses

import kotlinx.coroutines.CoroutineScope
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.media.MediaEntity

/**
 * Removes the row of a recovered media item (the viewers' delete).
 */
class MediaSaveTask(
    private val viewModel: StatusViewModel2,
    private val entity: MediaEntity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mediaRepository.mediaDao.deleteMedia(entity)
    }
}
