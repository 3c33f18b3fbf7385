/*
 * Starts a sync at startup by calling SyncService.sync with null.
 */
package unnamed

internal object StartupSync {
    internal suspend fun start() {
        SyncService.sync(null)
    }
}
