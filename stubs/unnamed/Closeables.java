/* Adapter for kotlin.io.CloseableKt.closeFinally (kotlin-stdlib; `use`'s closing) under the name LoadContentTask calls. */
package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class Closeables {
    private Closeables() {}

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
