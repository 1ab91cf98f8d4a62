/*
 * Routes its argument to a nullable callback by kind. Kind 0 passes the argument unchanged, kinds
 * 1 to 10 cast it to String, and kinds 11 and 12 cast it to the Google and Yandex reward types.
 * Every other kind treats the argument as a Throwable and returns the mapped throwable or null,
 * while all the other kinds return Unit.
 */
package app.ads

import com.google.android.gms.ads.rewarded.RewardItem
import com.yandex.mobile.ads.rewarded.Reward
import kotlin.jvm.internal.Lambda

class ValueAdapter(
    val kind: Int,
    val callback: ((Any?) -> Any?)?
) : Lambda<Any?>(1), (Any?) -> Any? {

    fun dispatchString(s: String) {
        val cb = this.callback
        when (kind) {
            1  -> cb?.invoke(s)
            2  -> cb?.invoke(s)
            3  -> cb?.invoke(s)
            4  -> cb?.invoke(s)
            5  -> cb?.invoke(s)
            6  -> cb?.invoke(s)
            7  -> cb?.invoke(s)
            8  -> cb?.invoke(s)
            9  -> cb?.invoke(s)
            else -> cb?.invoke(s)
        }
    }

    override fun invoke(p1: Any?): Any? {
        val cb = this.callback
        return when (kind) {
            0    -> {
                // Only kind 0 throws NullPointerException on a null callback, and kinds 1 to 12
                // skip it.
                cb!!.invoke(p1)
                Unit
            }
            in 1..10 -> {
                dispatchString(p1 as String)
                Unit
            }
            11   -> {
                val item = p1 as RewardItem
                cb?.invoke(item)
                Unit
            }
            12   -> {
                val reward = p1 as Reward
                cb?.invoke(reward)
                Unit
            }
            else -> {
                // Keeps the mapped throwable only if it carries the original message; null on failure
                val t = p1 as Throwable
                val result = runCatching {
                    val err = cb!!.invoke(t) as Throwable
                    // For t = IllegalStateException("boom"), err is kept if its message is "boom"
                    // or "java.lang.IllegalStateException: boom", and any other message yields
                    // null; a null callback or a non-Throwable result also ends as null.
                    if (t.message != err.message && err.message != t.toString()) null else err
                }
                result.getOrNull()
            }
        }
    }
}
