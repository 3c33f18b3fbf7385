/*
 * Adapter for material3 ButtonDefaults (material3 1.3.1) under its shrunk name zs: a = the
 * defaults object, a(container, content, composer, changed) = buttonColors.
 */
package unnamed;

public final class zs {
    private zs() {}

    public static final a22 a = new ValueRef(androidx.compose.material3.ButtonDefaults.INSTANCE);

    public static ValueRef a(long container, long content, Object composer, int changed) {
        return UiCalls.buttonColors(container, content, composer);
    }
}
