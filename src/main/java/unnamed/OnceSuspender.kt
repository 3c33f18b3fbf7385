package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class OnceSuspender : MutableState2 {
    var consumed = false
    var waiter: Continuation<Unit>? = null

    /**
     * Each new waiter replaces the stored one, so a resume wakes the newest waiter first and then
     * passes down the chain.
     */
    suspend fun awaitOnce() {
        if (consumed) return
        val previous = waiter
        suspendCoroutine<Unit> { waiter = it }
        // Once resumed, pass the wake-up on to the caller that waited before.
        previous?.resume(Unit)
    }
}
