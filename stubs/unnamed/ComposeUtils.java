/*
 * Adapter for androidx.compose.ui.ComposedModifierKt.materializeModifier (ui 1.7.6) under the
 * name ComposeUtils.materializeModifier.
 */
package unnamed;

public final class ComposeUtils {
    private ComposeUtils() {}

    public static ModifierRef materializeModifier(Object composer, Object modifier) {
        return UiCalls.materialize(composer, modifier);
    }

    /** mutableStateOf(value, policy) held as the screens declare it. */
    public static ObservableState mutableStateOf(Object value, EqualityPolicy policy) {
        return new ObservableState(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, policy));
    }

    /** Color(argb) as its packed long. */
    public static long color(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }
}
