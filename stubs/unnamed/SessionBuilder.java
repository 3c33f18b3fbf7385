/* Adapter/stand-in for CameraX (camera-core / camera-video, not served) SessionConfig.Builder: only the members the Java code uses. */
package unnamed;

public abstract class SessionBuilder {
    public Object tagBundle;

    public abstract void addCaptureCallback(Object callback);
}
