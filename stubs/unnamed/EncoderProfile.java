/* Adapter/stand-in for CameraX (camera-core / camera-video, not served) encoder profile: only the members the Java code uses. */
package unnamed;

public final class EncoderProfile {
}
