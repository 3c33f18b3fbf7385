/* Adapter: androidx.compose.ui.geometry.Size (1.7.6) read from its packed long (width in the high 32 bits). */
package unnamed;

public final class Size {
    private Size() {}

    public static float width(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }
}
