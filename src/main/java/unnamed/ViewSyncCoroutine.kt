/*
 * Runs one of two long-lived coroutine jobs, chosen by which constructor built it. Mode 0 drains a
 * channel and launches an animation to each newest value. Mode 1 keeps an animation-scale factor
 * in step with system settings while a recomposer loop runs, then detaches the view observer once
 * that loop ends.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

class ViewSyncCoroutine : suspend (CoroutineScope) -> Unit {
    /**
     * 0 for the channel constructor and 1 for the view constructor; the untyped fields below are
     * cast back according to it.
     */
    val mode: Byte
    val first: Any
    val second: Any
    val third: Any
    val view: Any
    val scaleRef: Any?

    constructor(scaleRef: DurationScaleRef, recomposer: FrameRecomposer, owner: ObserverOwner, observer: ViewObserver, view: View) {
        mode = 1
        this.scaleRef = scaleRef
        first = recomposer
        second = owner
        third = observer
        this.view = view
    }

    constructor(channel: ReceiveChannel<*>, animatable: ColorBlend, specState: ValueState, listenerState: ValueState) {
        mode = 0
        scaleRef = null
        first = channel
        second = animatable
        third = specState
        view = listenerState
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode.toInt()) {
            0 -> {
                val channel = first as ReceiveChannel<*>
                for (value in channel) {
                    // Skip ahead to the newest value already waiting in the channel.
                    val latest = channel.tryReceive().getOrNull() ?: value
                    // Each value read launches its own AnimateToTarget in scope, so animations may
                    // overlap; the loop ends when the channel is closed.
                    scope.launch(block = AnimateToTarget(latest, second as ColorBlend, third as ValueState, view as ValueState, 2))
                }
            }
            else -> {
                var job: Job? = null
                try {
                    val scale = (scaleRef as DurationScaleRef).value
                    job = if (scale != null) {
                        val scaleFlow = AnimationScaleSettings.flowFor((view as View).context.applicationContext)
                        // Seeds the factor with the current setting before the collector starts,
                        // so it is correct before the first update arrives.
                        scale.factor.setValue(scaleFlow.value)
                        scope.launch(block = ScaleCollector(scaleFlow, scale, 8))
                    } else {
                        null
                    }
                    val recomposer = first as FrameRecomposer
                    val loop = RecomposeLoop(recomposer)
                    val clock = frameClockOf(coroutineContext)
                    withContext(recomposer.frameContext, RecomposeRunner(recomposer, loop, clock, 5))
                } finally {
                    // Runs even on cancellation, stopping the scale collector and removing the
                    // observer from the owner's registry.
                    job?.cancel()
                    (second as ObserverOwner).registry().remove(third as ViewObserver)
                }
            }
        }
    }
}
