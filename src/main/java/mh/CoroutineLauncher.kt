package mh

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lf.PreferenceStore
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** kotlinx.coroutines builders under the names the code calls, and the app-open ad flag. */
object CoroutineLauncher {
    /** CoroutineScope(context). */
    @JvmStatic
    fun scope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** launch(context, block) on [scope]; start and mask are Kotlin's default-argument leftovers. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context, block = block)

    /** Writes pref "showOpenAd": false keeps the app-open ad from showing on the next return. */
    @JvmStatic
    fun setLoading(context: Context, showOpenAd: Boolean) {
        PreferenceStore.getInstance(context).putBoolean("showOpenAd", showOpenAd)
    }

    @JvmStatic
    fun setLoadingMode(context: Context, showOpenAd: Boolean) = setLoading(context, showOpenAd)

    /** The app came to the front: the app-open ad may show on the next return (pref "showOpenAd"). */
    @JvmStatic
    fun setAppInForeground(context: Context, showOpenAd: Boolean) = setLoading(context, showOpenAd)

    /** kotlin.lazy(initializer). */
    @JvmStatic
    fun lazy(initializer: () -> Any?): Lazy<Any?> = kotlin.lazy(initializer)

    @JvmStatic
    fun setFlag(context: Context, showOpenAd: Boolean) = setLoading(context, showOpenAd)

    @JvmStatic
    fun setEnabled(context: Context, showOpenAd: Boolean) = setLoading(context, showOpenAd)

    /** The text as it is (a share text built in place). */
    @JvmStatic
    fun plainText(text: String): String = text

    /** Same as [setLoading]: false keeps the app-open ad from showing when the user comes back. */
    @JvmStatic
    fun startService(context: Context, showOpenAd: Boolean) = setLoading(context, showOpenAd)
}
