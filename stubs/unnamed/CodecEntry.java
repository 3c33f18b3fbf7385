/* Adapter/stand-in for media3 (media3-exoplayer / media3-extractor, not served) MediaCodecInfo: only the members the Java code uses. */
package unnamed;

public abstract class CodecEntry {
    public String name;
    public String mimeType;
    public String codecMimeType;
    public android.media.MediaCodecInfo.CodecCapabilities capabilities;
    public boolean isVideo;
}
