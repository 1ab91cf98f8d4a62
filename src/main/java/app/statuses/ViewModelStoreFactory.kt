package app.statuses

import kotlin.jvm.internal.Lambda

/**
 * Arity 0 matches the no-argument invoke. prefix only picks the branch taken there.
 */
class ViewModelStoreFactory(val prefix: Int) : Lambda<Any>(0), () -> Any {

    /**
     * These shared instances are told apart only by prefix.
     */
    companion object {
        val primary = ViewModelStoreFactory(0)
        val secondary = ViewModelStoreFactory(1)
    }

    // Both variants create a new instance of the same type.
    override fun invoke(): Any {
        return when (prefix) {
            0 -> androidx.lifecycle.MutableLiveData<Any?>()
            else -> androidx.lifecycle.MutableLiveData<Any?>()
        }
    }
}
