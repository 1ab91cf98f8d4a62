/*
 * Same arity-carrying base, but on RestrictedContinuationImpl, for restricted-suspension lambdas.
 * Here arity and toString are final, and toString renders lambda text when there is no completion.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package coroutine.lambda

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl as BaseSuspendContinuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class ArityLambda(
    final override val arity: Int,
    completion: Continuation<Any?>?
) : BaseSuspendContinuation(completion), FunctionBase<Any?> {
    final override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this)
        else super.toString()
}
