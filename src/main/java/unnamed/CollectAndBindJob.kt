/*
 * Provides coroutine helpers. One drains a channel and launches processing for the newest waiting
 * value. One runs a gesture loop with a single shared press tracker. One applies and follows a
 * scale setting while a runner works on a frame clock, and cleans up afterwards.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

class CollectAndBindJob {
    suspend fun collect(
        scope: CoroutineScope,
        source: ReceiveChannel<Any?>,
        processor: ItemProcessor,
        firstState: MutableValue,
        secondState: MutableValue
    ) {
        // The loop suspends for each value and ends when the channel closes.
        for (value in source) {
            // Prefer the newest value already waiting in the channel.
            val latest = source.tryReceive().getOrNull() ?: value
            // Each value is processed in its own coroutine, so several runs may overlap.
            scope.launch { processor.process(latest, firstState, secondState) }
        }
    }

    suspend fun detectGestures(
        scope: CoroutineScope,
        input: PointerInput,
        onDown: PressCallback,
        onRelease: GestureCallback,
        onHold: GestureCallback,
        onTap: TapCallback
    ) {
        // One tracker is reused across every gesture.
        val tracker = PressTracker(input)
        NetworkChecks.forEachGesture(input) {
            handleGesture(scope, onDown, onRelease, onHold, onTap, tracker)
        }
    }

    suspend fun bind(
        scope: CoroutineScope,
        holder: ValueHolder,
        runner: Runner,
        owner: Owner,
        observer: Observer,
        view: View
    ) {
        var scaleJob: Job? = null
        try {
            val consumer = holder.value as ScaleConsumer?
            if (consumer != null) {
                val scaleState = ScaleSettings.observe(view.context.applicationContext)
                // The current scale is applied at once, before any updates are followed.
                consumer.scale.update((scaleState.value as Number).toFloat())
                scaleJob = scope.launch { consumer.follow(scaleState) }
            }
            val clock = FrameClocks.of(coroutineContext)
            withContext(runner.context) { runner.run(clock) }
        } finally {
            // Scale following stops and the observer is removed even if the runner fails or is
            // cancelled.
            scaleJob?.cancel()
            owner.registry().remove(observer)
        }
    }
}
