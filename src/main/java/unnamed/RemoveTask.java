/*
 * Handle that, when run, clears its own slot in an EmissionQueue ring buffer. Under the queue's
 * lock it does nothing if its index is already behind the head or the slot no longer holds this
 * task; otherwise it writes NO_VALUE there and asks the queue to trim its tail.
 */
package unnamed;

public final class RemoveTask implements Handle {
    public final EmissionQueue queue;
    public final long index;
    public final Object item;
    public final Resumable callback;

    public RemoveTask(EmissionQueue queue, long index, Object item, Resumable callback) {
        this.queue = queue;
        this.index = index;
        this.item = item;
        this.callback = callback;
    }

    @Override
    public final void run() {
        EmissionQueue queue = this.queue;
        synchronized(queue) {
           if (this.index < queue.head()) {
              return;
           }

           Object[] buffer = queue.buffer;
           buffer.getClass();
           long slotIndex = this.index;
           // The slot is found by masking the index with length minus one, which needs a
           // power-of-two buffer; for example index 13 in a buffer of 8 maps to slot 5.
           if (buffer[(int)slotIndex & buffer.length - 1] != this) {
              return;
           }

           Common.setBufferAt(buffer, slotIndex, Common.NO_VALUE);
           queue.cleanupTail();
        }
    }
}
