// Stands in for an R8-shrunk name of kotlinx.coroutines: ao1.f0 is withContext, ao1.J is launch (with its default mask).
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

object ao1 {
    suspend fun <T> f0(context: CoroutineContext, block: suspend (CoroutineScope) -> T): T =
        withContext(context) { block(this) }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun J(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Job =
        scope.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context) { runSuspendBlock(block, this) }
}
