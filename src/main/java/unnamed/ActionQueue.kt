/*
 * Calls perform on each queued item in index order with the same request, up to the queue size.
 */
package unnamed

class ActionQueue {
    val queue = ItemArray(arrayOfNulls<QueueItem>(16))

    suspend fun runAll(request: QueueRequest) {
        val n = queue.size
        if (n <= 0) return
        val items = queue.items
        for (i in 0 until n) {
            (items[i] as QueueItem).perform(request)
        }
    }
}
