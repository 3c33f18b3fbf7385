/* Adapter for kotlin.io.CloseableKt.closeFinally (kotlin-stdlib; `use`'s closing) under the name LoadContentTask calls (CloseableUtils.closeFinally). */
package unnamed;

public final class Closeables extends CloseableUtils {
    private Closeables() {}
}
