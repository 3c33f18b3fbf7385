/*
 * Starts a session for a request by building its initializer and runner and running both in a
 * child coroutine scope together with the pending atomic reference.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ViewFlowCollector(val view: View, val bounds: ViewBounds, val upstream: CoroutineScope) : CoroutineScope by upstream {
    val pending = AtomicReference<Any?>(null)

    /**
     * Declared to return Nothing, so it can only end by throwing, for example on cancellation.
     */
    suspend fun collect(request: SessionRequest): Nothing {
        val initializer = SessionInitializer(request, this, 2)
        val session = SessionRunner(this, 6)
        coroutineScope(SessionScopeBlock(initializer, pending, session))
    }
}
