/* Adapter/stand-in for CameraX (camera-core / camera-video, not served) encoder ranking: only the members the Java code uses. */
package unnamed;

public interface EncoderRanker {
    int rankEncoder(android.media.MediaCodecInfo info);
}
