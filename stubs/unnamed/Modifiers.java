/*
 * Adapter for androidx.compose.ui.ComposedModifierKt.materializeModifier (ui 1.7.6) under the
 * name Modifiers.materialize.
 */
package unnamed;

public final class Modifiers {
    private Modifiers() {}

    public static ModifierRef materialize(Object composer, Object modifier) {
        return UiCalls.materialize(composer, modifier);
    }
}
