/*
 * Adapts a nullable no-argument callback into a one-argument function, and the argument never
 * reaches the callback. invoke routes on kind: kinds 0 to 21 go through dispatchUnit, which
 * requires the argument to be Unit, and kinds 22 to 24 go through dispatchEvent. Both of these
 * paths return Unit, and any other kind returns whatever the callback returns.
 */
package app.ads

import kotlin.jvm.internal.Lambda

class ActionAdapter(
    val kind: Int,
    val callback: (() -> Any?)?
) : Lambda<Any?>(1), (Any?) -> Any? {
    fun dispatchUnit(v: Unit) {
        val cb = this.callback
        when (kind) {
            0  -> cb?.invoke()
            1  -> cb?.invoke()
            2  -> cb?.invoke()
            3  -> cb?.invoke()
            4  -> cb?.invoke()
            5  -> cb?.invoke()
            6  -> cb?.invoke()
            7  -> cb?.invoke()
            8  -> cb?.invoke()
            9  -> cb?.invoke()
            10 -> cb?.invoke()
            11 -> cb?.invoke()
            12 -> cb?.invoke()
            13 -> cb?.invoke()
            14 -> cb?.invoke()
            15 -> cb?.invoke()
            16 -> cb?.invoke()
            17 -> cb?.invoke()
            18 -> cb?.invoke()
            19 -> cb?.invoke()
            20 -> cb?.invoke()
            21 -> cb?.invoke()
            else -> cb?.invoke()
        }
    }

    fun dispatchEvent(obj: Any?) {
        val cb = this.callback
        when (kind) {
            // Unlike dispatchUnit, which skips a null callback, every branch here throws
            // NullPointerException when callback is null.
            22   -> cb!!.invoke()
            23   -> cb!!.invoke()
            else -> cb!!.invoke()
        }
    }

    override fun invoke(p1: Any?): Any? {
        val cb = this.callback
        return when (kind) {
            in 0..21 -> {
                dispatchUnit(p1 as Unit)
                Unit
            }
            22, 23, 24 -> {
                dispatchEvent(p1)
                Unit
            }
            // Any other kind hands back the callback's own result
            else -> cb!!.invoke()
        }
    }
}
