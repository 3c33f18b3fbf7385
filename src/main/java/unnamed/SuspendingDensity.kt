package unnamed

import kotlinx.coroutines.sync.Mutex

/**
 * Wraps a [qh0] and delegates all of its members to it.
 *
 * [resetState] takes the lock and clears both flags. [awaitReady] waits until the lock can be
 * taken unless a flag is already set, then returns [pending].
 */
class SuspendingDensity(private val delegate: qh0) : qh0 by delegate {
    private val gate = Mutex()
    private var pending = false
    private var resolved = false

    suspend fun resetState() {
        gate.lock()
        pending = false
        resolved = false
    }

    suspend fun awaitReady(): Boolean {
        if (!pending && !resolved) {
            gate.lock()
            gate.unlock()
        }
        return pending
    }
}
