/* Adapter/stand-in for CameraX (camera-core / camera-video, not served) encoder defaults: only the members the Java code uses. */
package unnamed;

public final class EncoderDefaults {
    private EncoderDefaults() {}

    public static final EncoderProfile DEFAULT = new EncoderProfile();
}
