/*
 * Adapter for androidx.compose.ui.Modifier.Companion (the empty modifier) under the name BaseModifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class BaseModifier extends ModifierRef {
    public static final BaseModifier INSTANCE = new BaseModifier();

    private BaseModifier() {
        super(Modifier.Companion);
    }
}
