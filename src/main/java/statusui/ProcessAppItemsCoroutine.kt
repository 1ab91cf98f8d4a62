/*
 * When the view model has a first app, this hands the item list and that app to the fragment on
 * the main thread. With no first app, nothing is called. ProcessAppItemsCoroutine packages this
 * call as a coroutine body that receives a nullable list.
 */
package statusui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal suspend fun processAppItems(fragment: LiveStatusFragment, allItems: List<*>) {
    val enabledApp = fragment.mediaViewModel.firstApp
    if (enabledApp != null) {
        withContext(Dispatchers.Main) {
            fragment.invokeProcessAppItemsOnMain(allItems, enabledApp)
        }
    }
}

/**
 * processAppItems as a coroutine body that the launch helpers start (the items may be null: then
 * nothing is reposted).
 */
class ProcessAppItemsCoroutine(
    private val fragment: LiveStatusFragment,
    private val items: List<*>?,
    private val completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * A null item list is replaced by an empty list. processAppItems still runs, so the fragment
     * can receive an empty list when a first app exists.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { processAppItems(fragment, items ?: emptyList<Any>()) }.startCoroutineUninterceptedOrReturn(continuation)
}
