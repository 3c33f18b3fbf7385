/* Adapter/stand-in for CameraX (camera-core / camera-video, not served) MutableTagBundle: only the members the Java code uses. */
package unnamed;

public abstract class MutableTags {
    public final java.util.Map<String, Object> tagMap = new java.util.HashMap<>();
}
