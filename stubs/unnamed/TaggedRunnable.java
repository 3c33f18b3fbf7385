/* Adapter/stand-in for CameraX (camera-core / camera-video, not served) VideoCapture's cancellation runnable: it marks the update cancelled: only the members the Java code uses. */
package unnamed;

public final class TaggedRunnable implements Runnable {
    public final java.util.concurrent.atomic.AtomicBoolean cancelled;
    public final StreamUpdateState state;
    public final StreamUpdateCallback callback;
    public final byte kind;

    public TaggedRunnable(java.util.concurrent.atomic.AtomicBoolean cancelled, StreamUpdateState state, StreamUpdateCallback callback, byte kind) {
        this.cancelled = cancelled;
        this.state = state;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        cancelled.set(true);
    }
}
