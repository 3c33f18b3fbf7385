/* Adapter/stand-in for media3 (media3-exoplayer / media3-extractor, not served) event dispatcher: only the members the Java code uses. */
package unnamed;

public interface EventDispatcher {
    void dispatch(EventPayload payload);
}
