/* Stand-in for a compiled library type (its origin is not in the sources) that only TaggedDelegate's library cases name: request listener of the pending-request tracker: only the members the Java code uses. */
package unnamed;

public interface RequestListener {
    void onRequest(PendingRequest request);
}
