package app.sync

/** Creates the next segment of the semaphore's waiter queue. */
object SegmentFactoryAlt : (Long, SemaphoreSegment?) -> SemaphoreSegment {

    override operator fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment {
        // Same result as SemaphoreSegmentFactory: prev becomes the predecessor and the third
        // argument is 0.
        return SemaphoreSegment(id, prev, 0)
    }
}
