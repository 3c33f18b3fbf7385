/* Adapter/stand-in for media3 (media3-exoplayer / media3-extractor, not served) CeaUtil.consume (its SEI parsing is not here: nothing is written): only the members the Java code uses. */
package unnamed;

public final class CaptionUtil {
    private CaptionUtil() {}

    public static void consume(long timeUs, ParsableBytes data, Object[] outputs) {
    }
}
