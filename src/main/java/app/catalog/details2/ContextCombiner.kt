/*
 * Acts as a function object for folding elements into a coroutine context. Each element replaces
 * any entry with the same key, and the continuation interceptor, if there is one, is moved back to
 * the end after each addition.
 */
package app.catalog.details2

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/** Folds [element] into [acc], keeping the continuation interceptor at the end of the context. */
object ContextCombiner : (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {
    override fun invoke(acc: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
        val removed = acc.minusKey(element.key)
        return when {
            removed === EmptyCoroutineContext -> element
            else -> {
                val interceptor = removed[ContinuationInterceptor]
                if (interceptor == null) {
                    removed.plus(element)
                } else {
                    val left = removed.minusKey(ContinuationInterceptor)
                    when {
                        left === EmptyCoroutineContext -> element.plus(interceptor)
                        else -> left.plus(element).plus(interceptor)
                    }
                }
            }
        }
    }
}
