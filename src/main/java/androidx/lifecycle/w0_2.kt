package androidx.lifecycle

import org.koin.core.KoinApplication
import org.koin.core.context.GlobalContext

/** Koin's global context: [o] is the lock a start holds, [p] the started Koin application. */
object w0_2 {
    @JvmField
    val o: Any = GlobalContext

    /** Setting it registers the application with Koin's GlobalContext (null stops Koin); a stopped Koin counts as none. */
    @JvmStatic
    var p: KoinApplication?
        get() = GlobalContext.getOrNull()?.let { GlobalContext.getKoinApplicationOrNull() }
        set(value) {
            if (value == null) GlobalContext.stopKoin() else GlobalContext.startKoin(value)
        }

    /** The colour written as "#RRGGBB" or "#AARRGGBB", as an ARGB int. */
    @JvmStatic
    fun H(value: String): Int = android.graphics.Color.parseColor(value)
}
