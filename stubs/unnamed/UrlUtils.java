/* Adapter/stand-in for kotlin/Java string-builder outlines: only the members the Java code uses. */
package unnamed;

public final class UrlUtils {
    private UrlUtils() {}

    public static StringBuilder startBuilder(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }
}
