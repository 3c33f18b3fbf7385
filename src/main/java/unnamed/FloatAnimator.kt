/*
 * Drives `value` toward zero by dispatching `FrameStep` work through the coroutine's `Scheduler`
 * and calling `onMutation` after each dispatch. The loop stops once the magnitude falls under
 * 0.01, or after one step when the time scale is zero. A `DrawModifier` dispatch then follows if
 * `value` is not exactly zero. `isAnimating` rejects overlapping runs, and the finally block
 * resets the run state however the loop exits.
 */
package unnamed

import kotlin.math.abs
import kotlin.coroutines.coroutineContext

class FloatAnimator(
    provider: MutatorProvider
) {
    val mutatorMutex = provider.create(MutatorKey.DEFAULT)

    var value = 0f
    var velocity = zero
    var startTime = Long.MIN_VALUE
    var isAnimating = false

  internal suspend fun animateToZero(
        parameters: MutationBlock,
        onMutation: () -> Unit
    ) {
        // Only one animation may run at a time.
        if (isAnimating) {
            CoroutineErrors.fail("animateToZero called while previous animation is running")
            return
        }

        // The scale comes from a context element; when the element is absent the scale is 1f.
        val timeScale = coroutineContext[ContextKeys.KIND_NINETEEN]?.scale() ?: 1f
        isAnimating = true
        try {
            while (true) {
                if (abs(value) < 0.01f)
                {
                    break
                }

                Scheduler.of(coroutineContext).dispatch(
                    FrameStep(
                      animator = this,
                      timeScale = timeScale,
                      parameters = parameters
                    )
                )
                onMutation()

                // With a zero time scale only a single step is run.
                if (timeScale == 0f)
                {
                  break
                }
            }

            // Reached with a small remainder, such as 0.005, or with any value after a zero-scale
            // step.
            if (abs(value) != 0f)
            {
                Scheduler.of(coroutineContext).dispatch(DrawModifier(this, parameters, 14))
                onMutation()
            }
        } finally {
            // These resets also run on an exception or cancellation, so the next call starts from
            // `Long.MIN_VALUE` with zero velocity.
            startTime = Long.MIN_VALUE

            velocity = zero

            isAnimating = false
        }
    }

    companion object {
        val zero = FloatHolder(0f)
    }
}
