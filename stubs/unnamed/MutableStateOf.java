/*
 * Adapter for androidx.compose.runtime.SnapshotStateKt.mutableStateOf (runtime 1.7.6) and
 * ColorKt.Color(long) under the name PaketiActivity calls: the state comes back as a StateRef so
 * it passes as the screen's declared state types.
 */
package unnamed;

public final class MutableStateOf {
    private MutableStateOf() {}

    public static StateRef mutableStateOf(Object value, Object policy) {
        return StateRef.of(value, policy);
    }

    public static long color(long argb) {
        return UiCalls.color(argb);
    }
}
