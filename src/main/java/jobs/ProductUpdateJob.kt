/*
 * Suspending block taking a CoroutineScope that ignores the scope and passes the product id and
 * purchase token to mediaDao.updatePremiumStatus.
 */
package jobs

import kotlinx.coroutines.CoroutineScope

class ProductUpdateJob(
    private val repository: MediaRepository,
    private val productId: String,
    private val purchaseToken: String
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        repository.mediaDao.updatePremiumStatus(productId, purchaseToken)
    }
}
