// Stands in for an R8-shrunk name (R8 merged several library members under it): ao1.f0 is
// kotlinx.coroutines' withContext, J its launch (see Builders), b_2 and d foundation-layout's
// Arrangement.Start and Top.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object ao1 {
    @JvmField val b_2 = ValueRef(androidx.compose.foundation.layout.Arrangement.Start)
    @JvmField val d = ValueRef(androidx.compose.foundation.layout.Arrangement.Top)

    @JvmStatic
    fun J(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): kotlinx.coroutines.Job =
        Builders.launch(scope, context, block, mask)

    suspend fun <T> f0(context: CoroutineContext, block: suspend (CoroutineScope) -> T): T =
        withContext(context) { block(this) }

    /** withContext for a Java coroutine body (a SuspendLambda over Continuation2, e.g. LoadContentTask). */
    suspend fun f0(context: CoroutineContext, block: Function2): Any? =
        withContext(context) {
            suspendCoroutineUninterceptedOrReturn { c -> block.invoke(this, Continuation2.of(c)) }
        }
}
