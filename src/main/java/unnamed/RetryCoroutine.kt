/*
 * Performs a single SyncService.sync call with the stored value.
 */
package unnamed

class RetryCoroutine(val value: Int) {
    suspend fun run() {
        SyncService.sync(value)
    }
}
