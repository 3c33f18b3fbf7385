/* Adapter/stand-in for a tracker of pending requests: only the members the Java code uses. */
package unnamed;

public abstract class PendingTracker {
    public final Object lock = new Object();
    public int pendingCount;

    public abstract void submit(PendingRequest request);
}
