// Stands in for an R8-shrunk name of kotlinx.coroutines: de0.c is Dispatchers.IO.
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object de0 {
    @JvmField
    val c: CoroutineDispatcher = Dispatchers.IO
}
