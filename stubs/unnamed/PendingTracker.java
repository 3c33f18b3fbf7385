/* Stand-in for a compiled library type (its origin is not in the sources) that only TaggedDelegate's library cases name: tracker of pending requests: only the members the Java code uses. */
package unnamed;

public abstract class PendingTracker {
    public final Object lock = new Object();
    public int pendingCount;

    public abstract void submit(PendingRequest request);
}
