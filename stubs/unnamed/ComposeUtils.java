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
}
