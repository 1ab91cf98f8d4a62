/*
 * Iterates a sequence lazily: the first value comes from invoking sequence.c, each later one from
 * sequence.b applied to the previous value, and the first null ends iteration.
 */
package sequence

import sequence.h_2

class SequenceIterator(
    private val sequence: h_2<Any>
) : MutableIterator<Any?> {
    /**
     * -2 means not started, -1 means the next value is not yet computed, 0 means finished, and 1
     * means a value is ready.
     */
    private var state: Int
    private var value: Any? = null

    init {
        this.state = -2
    }

    private fun computeNext() {
        val nextFunc: Any?
        if (state == -2) {
            nextFunc = (sequence.c as () -> Any?).invoke()
        } else {
            nextFunc = sequence.b.invoke(value!!)
        }
        value = nextFunc
        state = if (value == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (state < 0) {
            computeNext()
        }
        return state == 1
    }

    override fun next(): Any? {
        if (state < 0) {
            computeNext()
        }
        if (state == 0) {
            throw NoSuchElementException()
        }
        val result = value!!
        state = -1
        return result
    }

    override fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

}
