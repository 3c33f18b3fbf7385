/* Adapter/stand-in for CameraX (camera-core / camera-video, not served) VideoCapture stream-update state: only the members the Java code uses. */
package unnamed;

public abstract class StreamUpdateState {
    public SessionBuilder sessionBuilder;
}
