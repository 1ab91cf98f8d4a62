package app.statuses

import app.data.DocumentSaveQuery

class DocumentSaveTask(
    val document: DocumentRepositoryHolder,
    val mediaDir: String,
    val mediaIds: String,
    val showPermissionIds: Boolean,
    val showPermissionDir: String
) {
    // Hands the DAO work to the runner bound to the DAO's context.
    suspend fun execute() {
        // The runner's result is discarded, so callers only wait for completion.
        com.bumptech.glide.d_2.j(
            document.mediaRepository.mediaDao.context,
            DocumentSaveQuery(document.mediaRepository.mediaDao, showPermissionIds, mediaDir, mediaIds, showPermissionDir)
        )
    }
}
