/* Adapter/stand-in for media3 (media3-exoplayer / media3-extractor, not served) MimeTypes.normalizeMimeType: only the members the Java code uses. */
package unnamed;

public final class MimeUtil {
    private MimeUtil() {}

    public static String normalize(String mimeType) {
        return mimeType == null ? null : mimeType.toLowerCase(java.util.Locale.ROOT);
    }
}
