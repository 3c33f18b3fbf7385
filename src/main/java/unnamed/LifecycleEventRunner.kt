/*
 * Turns a subscriber count into sharing commands: a positive count starts sharing at once, and
 * zero stops it after one yielding delay.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

class LifecycleEventRunner(val owner: SubscriptionStarter) :
    suspend (FlowCollector<SharingCommand>, Int) -> Unit {

    override suspend fun invoke(collector: FlowCollector<SharingCommand>, count: Int) {
        if (count > 0) {
            collector.emit(SharingCommand.START)
            return
        }
        delay(0)
        collector.emit(SharingCommand.STOP)
        // Suspends for Long.MAX_VALUE milliseconds, so the reset command is held back practically
        // for ever.
        delay(Long.MAX_VALUE)
        collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
