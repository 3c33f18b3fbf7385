/*
 * Adapter for androidx.compose.ui.ComposedModifierKt.materializeModifier (ui 1.7.6) under the
 * name b83.J.
 */
package unnamed;

public final class b83 {
    private b83() {}

    public static ModifierRef J(Object composer, Object modifier) {
        return UiCalls.materialize(composer, modifier);
    }
}
