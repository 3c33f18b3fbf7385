/*
 * Runs one of three actions on target, chosen by kind. Kind 0 performs a PendingWork, kind 1
 * flushes a holder's queue and then signals WorkMonitor, and any other kind performs a WorkQueue.
 */
package unnamed;

public final class TaskRunner implements TaskAction {
    public final Object target;
    public final byte kind;

    public TaskRunner(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((PendingWork) this.target).perform();
                return;
            case 1:
                WorkQueue queue = ((QueueHolder) this.target).queue;
                queue.flush();
                WorkMonitor.signal();
                return;
            default:
                ((WorkQueue) this.target).perform();
                return;
        }
    }
}
