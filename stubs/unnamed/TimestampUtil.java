/* Adapter/stand-in for media3 (media3-exoplayer / media3-extractor, not served) Util (SDK_INT, DEVICE, constrainValue): only the members the Java code uses. */
package unnamed;

public final class TimestampUtil {
    private TimestampUtil() {}

    public static final int SDK_INT = android.os.Build.VERSION.SDK_INT;
    public static final String DEVICE = android.os.Build.DEVICE;
    public static final String DEVICE_DEBUG_INFO = android.os.Build.DEVICE + ", " + android.os.Build.MODEL + ", " + android.os.Build.MANUFACTURER + ", " + SDK_INT;

    public static long constrainValue(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
