/* Adapter/stand-in for media3 (media3-exoplayer / media3-extractor, not served) MediaCodecUtil.getAlternativeCodecMimeType: only the members the Java code uses. */
package unnamed;

public final class CodecLookup {
    private CodecLookup() {}

    /** Dolby Vision streams also play on the AVC or HEVC decoder of their base layer; others have no alternative. */
    public static String alternativeMimeType(TrackFormat format) {
        return "video/dolby-vision".equals(format.sampleMimeType) ? "video/hevc" : null;
    }
}
