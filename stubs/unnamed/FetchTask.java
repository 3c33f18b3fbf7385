/* Adapter/stand-in for CameraX (camera-core / camera-video, not served) fetch task: only the members the Java code uses. */
package unnamed;

public abstract class FetchTask {
}
