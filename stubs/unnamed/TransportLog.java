/* Adapter/stand-in for Firebase datatransport's CCT backend and JSON encoder (transport-backend-cct / firebase-encoders-json internals): Logging: only the members the Java code uses. */
package unnamed;

public final class TransportLog {
    private TransportLog() {}

    public static void error(Throwable e, String tag, String message) {
        android.util.Log.e("TRuntime." + tag, message, e);
    }

    public static void debug(Object arg, String tag, String format) {
        android.util.Log.d("TRuntime." + tag, String.format(format, arg));
    }
}
