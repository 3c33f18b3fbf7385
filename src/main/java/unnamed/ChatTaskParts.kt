package unnamed

import android.view.View
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

/*
 * The types SuspendChatTask's kinds 1, 3 and 4 work with: a holder whose observed values come as a
 * flow, the sink they are handed to, a blinking indicator, and the frame clock the first value
 * waits for.
 */

/** Something observed: its values as a flow, or none. */
interface ObserverRegistry {
    fun observedFlow(): Flow<Any?>?
}

/** Where forwarded values go. */
fun interface ValueSink {
    fun accept(value: Any?)
}

/** A sink for pulses. */
fun interface PulseSource : ValueSink

/** A flow of pulses. */
interface SignalStream : Flow<Any?>

/** A FlowCollector that hands each value to its sink (kind 0 observed values, 2 pulses). */
class ForwardingCollector(private val sink: ValueSink, @Suppress("UNUSED_PARAMETER") kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = sink.accept(value)
}

/** A screen part with a blinking indicator view. */
interface PulseController {
    val indicator: View
}

/** The callbacks a frame can run. */
object FrameCallbacks {
    /** Nothing to do but wait for the frame. */
    @JvmField
    val NONE: (Long) -> Unit = {}
}

/** A frame callback (kind 1: run once when the next frame comes). */
class FrameCallback(private val onFrame: (Long) -> Unit, @Suppress("UNUSED_PARAMETER") kind: Int) {
    fun run(frameTimeNanos: Long) = onFrame(frameTimeNanos)
}

/** The frame clock of a coroutine context (Compose's MonotonicFrameClock). */
object FrameClocks {
    @JvmStatic
    fun clockOf(context: CoroutineContext): FrameClock =
        FrameClock(context[MonotonicFrameClock] ?: error("no frame clock in $context"))
}

/** A MonotonicFrameClock as SuspendChatTask waits on it. */
class FrameClock(private val real: MonotonicFrameClock) {
    suspend fun awaitFrame(callback: FrameCallback) {
        real.withFrameNanos { callback.run(it) }
    }
}
