/*
 * Wraps startObserversCoroutine(service) as a (scope, continuation) function that Java can start;
 * the scope and the constructor's continuation go unused.
 */
package app.notify

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import ralnedor.restoredeleteddata.recoverdata.notifyme.service.NotificationListenService

/**
 * startObserversCoroutine as a coroutine body that Java code can launch.
 */
class StartObserversCoroutine(
    private val service: NotificationListenService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Starts the lambda on the caller's thread and returns its result, or COROUTINE_SUSPENDED when
     * it suspends.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { startObserversCoroutine(service) }).startCoroutineUninterceptedOrReturn(completion)
}
