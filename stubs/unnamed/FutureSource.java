/* Adapter/stand-in for CameraX (camera-core / camera-video, not served) future holder: only the members the Java code uses. */
package unnamed;

public abstract class FutureSource {
    public PendingFutureHolder delegate;
}
