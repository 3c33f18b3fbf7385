/*
 * Adapter for androidx.compose.ui.ComposedModifierKt (Compose UI 1.7.6): materialize is
 * materializeModifier, withInsets is composed(modifier, factory) with a window-insets factory.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;

public final class ModifierHelpers {
    private ModifierHelpers() {}

    public static UiModifier materialize(ComposeContext composer, Modifier modifier) {
        return UiModifier.wrap(ComposedModifierKt.materializeModifier(composer, modifier));
    }

    public static UiModifier withInsets(Modifier modifier, InsetsConfig insets) {
        return UiModifier.wrap(ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), insets));
    }
}
