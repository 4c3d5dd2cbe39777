/*
 * Coroutine context that carries a Throwable and delegates every lookup to another context.
 */
package beldavio

import kotlin.coroutines.CoroutineContext

internal class ExceptionContext(
    @JvmField val exception: Throwable,
    @JvmField val delegate: CoroutineContext
) : CoroutineContext {

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        delegate.fold(initial, operation)

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        delegate[key]

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        delegate.minusKey(key)

    /**
     * Both plus and minusKey return the delegate's result, so the exception is not carried into
     * derived contexts.
     */
    override fun plus(context: CoroutineContext): CoroutineContext =
        delegate.plus(context)
}
