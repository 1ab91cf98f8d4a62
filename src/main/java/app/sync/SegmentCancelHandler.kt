package app.sync

/**
 * Releases the lock held by the waiter's owner when the waiter is cancelled;
 * kinds other than 0 first store that owner on the mutex.
 */
class SegmentCancelHandler(
    private val owner: SyncMutex,
    private val state: OwnedContinuation,
    private val kind: Int,
) : (Throwable?) -> Unit {

    /**
     * The cause is ignored, and both kinds release the waiter's owner.
     */
    fun onCancel(cause: Throwable?) {
        when (kind) {
            0 -> {
                owner.unlock(state.owner)
                return
            }
            else -> {
                // Stores the owner on the mutex before unlocking, while kind 0 unlocks without
                // writing it.
                SyncMutex.ownerUpdater.set(owner, state.owner)
                owner.unlock(state.owner)
                return
            }
        }
    }

    override fun invoke(cause: Throwable?) = onCancel(cause)
}
