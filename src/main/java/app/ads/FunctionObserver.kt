/*
 * Wraps a one-argument function as a LiveData Observer that hands each changed value to it, with
 * equality and hashing taken from that function.
 */
package app.ads

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    val kind: Int,
    val callback: (Any?) -> Any?
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = callback

    override fun onChanged(value: Any?) {
        callback(value)
    }

    override fun hashCode(): Int = callback.hashCode()

    /**
     * Observers compare equal when their function delegates are equal, which keeps equals
     * consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
}
