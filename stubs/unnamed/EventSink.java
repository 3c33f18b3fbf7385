/* Adapter/stand-in for media3 (media3-exoplayer / media3-extractor, not served) ListenerSet event: only the members the Java code uses. */
package unnamed;

public interface EventSink {
    void onEvent(EventPayload payload);
}
