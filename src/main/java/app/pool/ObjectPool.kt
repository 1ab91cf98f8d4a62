/*
 * A fixed-capacity stack of reusable instances behind the Pools.Pool interface: release pushes
 * onto items at index size, and acquire pops from index size - 1. Both modes keep the same stack;
 * only the release path differs. In a non-zero mode, release first scans for the identical
 * reference and throws IllegalStateException when it finds one.
 */
package app.pool

import androidx.core.util.Pools

class ObjectPool(maxSize: Int, val mode: Int) : Pools.Pool<Any> {
    // Mode 0 accepts any instance; any other mode rejects an instance that is already pooled.

    val items: Array<Any?>
    var size = 0

    init {
        when (mode) {
            0 -> require(maxSize > 0) { "The max pool size must be > 0" }
            else -> require(maxSize > 0) { "The max pool size must be > 0" }
        }
        // Capacity is fixed here. With maxSize 2, a third release without an acquire in between
        // returns false, and the pool keeps no reference to that instance.
        items = arrayOfNulls(maxSize)
    }

    override fun release(instance: Any): Boolean {
        return when (mode) {
            0 -> {
                if (size < items.size) {
                    items[size] = instance
                    size++
                    true
                } else {
                    false
                }
            }
            else -> {
                // This is an identity check over every slot, including nulled ones, so each
                // release costs time in proportion to maxSize.
                check(items.none { it === instance }) { "Already in the pool!" }
                if (size < items.size) {
                    items[size] = instance
                    size++
                    true
                } else {
                    false
                }
            }
        }
    }

    override fun acquire(): Any? {
        return when (mode) {
            0 -> {
                if (size > 0) {
                    val lastItem = size - 1
                    val instance = items[lastItem]
                    // Clearing the slot stops the pool from holding a reference to an instance it
                    // has handed out.
                    items[lastItem] = null
                    size = lastItem
                    instance
                } else {
                    null
                }
            }
            else -> {
                if (size > 0) {
                    val lastItem = size - 1
                    val instance = items[lastItem]
                    items[lastItem] = null
                    size--
                    instance
                } else {
                    null
                }
            }
        }
    }
}
