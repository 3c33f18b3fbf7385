/*
 * Adapter for androidx.compose.ui.Modifier.Companion, the empty modifier, as the CombinableContext
 * that plus leaves out.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class EmptyCombinable extends ModifierRef {
    public static final EmptyCombinable INSTANCE = new EmptyCombinable();

    private EmptyCombinable() {
        super(Modifier.Companion);
    }
}
