package statusui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A later resume of the media tab, as a coroutine body: reloads the recovered media of the
 * current app.
 */
class RepeatResumeAction(
    private val fragment: RecoverMediaFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { queryDeletedMedia(fragment, fragment.statusType) }).startCoroutineUninterceptedOrReturn(completion)
}
