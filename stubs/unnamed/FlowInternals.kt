/*
 * Adapters for the kotlinx-coroutines (1.8.1) and kotlin-stdlib names the flow collectors use:
 * Source is FlowCollector, ExecutionContext a CoroutineContext, IndexHolder / BitmapHolder /
 * BooleanHolder kotlin.jvm.internal.Ref's IntRef / ObjectRef / BooleanRef (final there, so written
 * here with the same field), contextElements the context's element count (ThreadContextKt's
 * threadContextElements, internal), runInContextUndispatched the flow's withContextUndispatched
 * (internal), DownstreamEmitter the emit step it runs.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

interface Source : FlowCollector<Any?>

interface ExecutionContext : CoroutineContext

class IndexHolder {
    @JvmField var value: Int = 0

    /** The same count under the name SubtitleFrameRenderer reads. */
    @JvmField var index: Int = 0
}

class BitmapHolder {
    @JvmField var value: Any? = null
}

class BooleanHolder {
    @JvmField var value: Boolean = false
}

fun contextElements(context: CoroutineContext): Any = context.fold(0) { count, _ -> count + 1 }

suspend fun runInContextUndispatched(
    context: CoroutineContext, value: Any?, countOrElement: Any, block: suspend (Any?) -> Unit,
) {
    withContext(context) { block(value) }
}

/** The emit step: hands each value to the downstream collector. */
class DownstreamEmitter(
    private val downstream: FlowCollector<Any?>, completion: Continuation<*>?, private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        downstream.emit(value)
    }
}
