package statusui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The media tab's first resume, as a coroutine body: sets up the list and loads the recovered
 * media of the current app.
 */
class FirstResumeAction(
    private val fragment: RecoverMediaFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend {
            setupDeletedMedia(fragment)
            withContext(Dispatchers.IO) { queryDeletedMedia(fragment, fragment.statusType) }
        }).startCoroutineUninterceptedOrReturn(completion)
}
