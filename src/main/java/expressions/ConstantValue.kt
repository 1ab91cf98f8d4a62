/*
 * Wraps a fixed value as an expression: evaluation ignores the resolver, observe never subscribes
 * and returns Disposable.NONE, and observeAndNotify calls the callback once with the value.
 */
package expressions

import callbacks.AppSelectionListener
import subscriptions.Disposable

open class ConstantValue(@JvmField val value: Any) : Expression() {

    final override fun get(): Any {
        return value
    }

    override fun evaluate(resolver: ExpressionResolver): Any {
        return value
    }

    final override fun observe(resolver: ExpressionResolver, callback: AppSelectionListener): Disposable {
        return Disposable.NONE
    }

    final override fun observeAndNotify(resolver: ExpressionResolver, callback: AppSelectionListener): Disposable {
        callback.invoke(value)
        return Disposable.NONE
    }

}
