/* Adapter/stand-in for a request listener of the pending-request tracker: only the members the Java code uses. */
package unnamed;

public interface RequestListener {
    void onRequest(PendingRequest request);
}
