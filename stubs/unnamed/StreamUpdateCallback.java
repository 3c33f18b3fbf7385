/* Adapter/stand-in for CameraX (camera-core / camera-video, not served) VideoCapture's stream-update capture callback: only the members the Java code uses. */
package unnamed;

public final class StreamUpdateCallback {
    public final java.util.concurrent.atomic.AtomicBoolean cancelled;
    public final FutureCompleter completer;
    public final StreamUpdateState state;

    public StreamUpdateCallback(java.util.concurrent.atomic.AtomicBoolean cancelled, FutureCompleter completer, StreamUpdateState state) {
        this.cancelled = cancelled;
        this.completer = completer;
        this.state = state;
    }
}
