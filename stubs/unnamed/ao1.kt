// Stands in for an R8-shrunk name of kotlinx.coroutines: ao1.f0 is withContext.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

object ao1 {
    suspend fun <T> f0(context: CoroutineContext, block: suspend (CoroutineScope) -> T): T =
        withContext(context) { block(this) }
}
