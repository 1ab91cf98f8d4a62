package jobs

class ProductUpdateJob(
    private val repository: MediaRepository,
    private val productId: String,
    private val purchaseToken: String
) {
    /**
     * Both values go to the DAO unchecked, so empty strings are passed through too.
     */
    suspend operator fun invoke() {
        repository.mediaDao.updatePremiumStatus(productId, purchaseToken)
    }
}
