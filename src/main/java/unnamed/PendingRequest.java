/*
 * Holds one queued request: its source, a count, and a payload that alone can be reassigned later.
 */
package unnamed;

public final class PendingRequest {

    public final RequestSource source;
    public final int count;
    public Object payload;

    public PendingRequest(RequestSource source, int count, Object payload) {
        this.source = source;
        this.count = count;
        this.payload = payload;
    }
}
