/* Adapter/stand-in for CameraX (camera-core / camera-video, not served) AsyncFunction: only the members the Java code uses. */
package unnamed;

public interface AsyncTransform {
    PendingFuture apply(Object input);
}
