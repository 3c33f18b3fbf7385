/*
 * Each function suspends on holder.awaitLayoutDirection, tests the entries of the returned
 * snapshot, and waits for the next snapshot until its condition holds. awaitReady and
 * awaitFinalState return the first entry, and awaitFinalState can also give up with null.
 */
package unnamed

@JvmField
val defaultFlowPolicy: FlowPolicy = FlowPolicy(3, null, 2)

suspend fun awaitReady(
    holder: FlowHolder,
    requireNotPending: Boolean = true,
    direction: LayoutDirection = LayoutDirection.Main,
): Entry {
    var snap = holder.awaitLayoutDirection(direction)
    while (true) {
        val s = snap
        val stable = s.entries.all { entity ->
            if (requireNotPending) !entity.isPending() && !entity.hidden && entity.flagged
            else entity.becamePressedIgnoringPending()
        }
        // On an empty snapshot all() is true, so indexing [0] throws IndexOutOfBoundsException.
        if (stable) return s.entries[0]
        snap = holder.awaitLayoutDirection(direction)
    }
}

suspend fun awaitAllTasks(holder: FlowHolder) {
    var snap = holder.awaitLayoutDirection(LayoutDirection.Main)
    while (true) {
        val s = snap
        s.entries.forEach { it.cancel() }
        // Every entry is cancelled before the check, so the loop ends on the first snapshot in
        // which no entry stays flagged after cancellation.
        val stillPending = s.entries.any { it.flagged }
        if (!stillPending) return
        snap = holder.awaitLayoutDirection(LayoutDirection.Main)
    }
}

suspend fun awaitFinalState(holder: FlowHolder, direction: LayoutDirection): Entry? {
    var snap = holder.awaitLayoutDirection(direction)
    while (true) {
        val s = snap
        val updated = s.entries.any { !it.becameReleased() }
        if (!updated) return s.entries[0]
        // Once some entry is still not released, a pending entry or one lying outside the area
        // from density.account and getCenterOffset ends the wait with null.
        if (s.entries.any { it.isPending() || it.isOutside(holder.density.account, holder.getCenterOffset()) }) return null
        // A later pass of the same event may still mark an entry as pending
        val final = holder.awaitLayoutDirection(LayoutDirection.Final)
        if (final.entries.any { it.isPending() }) return null
        snap = holder.awaitLayoutDirection(direction)
    }
}
