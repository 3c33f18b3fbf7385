/* Adapter/stand-in for media3 (media3-exoplayer / media3-extractor, not served) listener owner: only the members the Java code uses. */
package unnamed;

public abstract class ListenerOwner {
    public EventDispatcher dispatcher;
}
