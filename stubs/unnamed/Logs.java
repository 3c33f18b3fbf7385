/* Adapter/stand-in for media3 (media3-exoplayer / media3-extractor, not served) Log.w: only the members the Java code uses. */
package unnamed;

public final class Logs {
    private Logs() {}

    public static void warn(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
