package app.statuses

class DocumentBatchLoader(
    val document: DocumentRepositoryHolder,
    val mediaFolder: List<Any?>,
    val folderName: String
) {
    // Hands the DAO work to the runner bound to the DAO's context and returns its result.
    suspend fun execute(): Any? {
        // The trailing 9 is handed to e0_2 unchanged. The runner's result is returned to the
        // caller.
        return com.bumptech.glide.d_2.j(
            document.mediaRepository.mediaDao.context,
            com.android.billingclient.api.e0_2(document.mediaRepository.mediaDao, mediaFolder, folderName, 9)
        )
    }
}
