/* Adapter/stand-in for media3 (media3-exoplayer / media3-extractor, not served) CodecSpecificDataUtil's base-layer codecs string (not here: none is known): only the members the Java code uses. */
package unnamed;

public final class CodecStrings {
    private CodecStrings() {}

    public static String baseLayerCodecs(java.util.List<byte[]> initializationData) {
        return null;
    }
}
