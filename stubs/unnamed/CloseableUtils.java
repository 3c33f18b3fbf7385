/* Adapter for kotlin.io.CloseableKt.closeFinally (kotlin-stdlib), the close step of Kotlin's use { }. */
package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public class CloseableUtils {
    CloseableUtils() {}

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
