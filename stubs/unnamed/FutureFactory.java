/* Adapter/stand-in for CameraX (camera-core / camera-video, not served) future factory: only the members the Java code uses. */
package unnamed;

public interface FutureFactory {
    Object invoke(Object input);
}
