/*
 * Adapter for androidx.compose.runtime.SnapshotStateKt.mutableStateOf (runtime 1.7.6) under its
 * shrunk name kc0.G (PackageItemContent).
 */
package unnamed;

public final class kc0 {
    private kc0() {}

    public static StateRef G(Object value, Object policy) {
        return StateRef.of(value, policy);
    }
}
