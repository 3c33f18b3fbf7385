/* Adapter/stand-in for CameraX (camera-core / camera-video, not served) future holder's delegate: only the members the Java code uses. */
package unnamed;

public interface PendingFutureHolder {
    PendingFuture future();
}
