@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.sync

import kotlinx.coroutines.sync.SemaphoreSegment

/** Creates the next segment of the semaphore's waiter queue. */
object SemaphoreSegmentFactory : (Long, SemaphoreSegment?) -> SemaphoreSegment {

    override operator fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment {
        // The new segment keeps prev as its predecessor, and the third argument is always 0.
        return SemaphoreSegment(id, prev, 0)
    }
}
