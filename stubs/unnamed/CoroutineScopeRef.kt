/* Adapter: kotlinx.coroutines.CoroutineScope (kotlinx-coroutines 1.8.1) under the type name SpeechCaptionController keeps its scope in. */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

interface CoroutineScopeRef : CoroutineScope

/** CoroutineScope(context), as a [CoroutineScopeRef]. */
class ContextScope(context: CoroutineContext) : CoroutineScopeRef, CoroutineScope by CoroutineScope(context)

/** SupervisorJob() under the name the Java files call it by. */
object CoroutineFactories {
    @JvmStatic
    fun supervisorJob(): kotlinx.coroutines.Job = kotlinx.coroutines.SupervisorJob()
}

/** Dispatchers.Default under the name the Java files read it by. */
object DispatchersHolder {
    @JvmField
    val dispatcher: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Default
}
