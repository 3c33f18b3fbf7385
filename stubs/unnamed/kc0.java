/*
 * Adapter for androidx.compose.runtime.SnapshotStateKt.mutableStateOf (runtime 1.7.6) under its
 * shrunk name kc0.G (PackageItemContent).
 */
package unnamed;

public final class kc0 {
    private kc0() {}

    /** ColorKt.Color(argb) as its packed long. */
    public static long c(long argb) {
        return UiCalls.color(argb);
    }

    public static StateRef G(Object value, Object policy) {
        return StateRef.of(value, policy);
    }
}
