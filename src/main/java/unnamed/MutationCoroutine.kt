package unnamed

import java.util.concurrent.CancellationException

suspend fun runMutation(holder: MutationHolder, scope: z90, block: suspend () -> Any?): Any? {
    val jobHandle = scope.d().get(CoroutineContextKey.Key) as JobHandle
    val newToken = MutationToken(jobHandle)
    // Reserve/handover the current mutation
    while (true) {
        val cur = holder.token.get()
        if (cur != null) {
            // Both mutations share the same priority
            val priorityDiff = 1 - 1
            if (priorityDiff < 0) throw CancellationException("Current mutation had a higher priority")
        }
        // Retry when another mutation replaced the slot after it was read. Once the swap succeeds,
        // this mutation owns the slot.
        if (holder.token.compareAndSet(cur, newToken)) {
            if (cur != null) {
                // Cancel the mutation that is being replaced
                cur.job.cancel(MutationInterruptedException("Mutation interrupted", 5))
            }
            break
        }
    }
    // Waits for the interrupted mutation to finish its block and unlock, so two blocks never run
    // at once.
    holder.mutex.lock()
    try {
        return block()
    } finally {
        try {
            // The token is cleared before the mutex is released, and unlock still runs if clearing
            // throws.
            releaseToken(holder, newToken)
        } finally {
            holder.mutex.unlock(null)
        }
    }
}
private fun releaseToken(holder: MutationHolder, newToken: MutationToken) {
    // Clear the slot only if it still holds this mutation
    holder.token.updateAndGet {
        if (it == newToken) null else it
    }
}
