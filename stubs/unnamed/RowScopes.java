/*
 * Adapter for foundation-layout's RowScope.weight(1f) (foundation-layout 1.7.6) from the empty
 * modifier, under the name RowScopes.weighted.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class RowScopes {
    private RowScopes() {}

    public static ModifierRef weighted() {
        return ModifierRef.ref(UiCalls.rowWeight(androidx.compose.ui.Modifier.Companion, 1f));
    }

    public static final androidx.compose.foundation.layout.RowScopeInstance INSTANCE = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;

    public static UiModifier fillRemaining(androidx.compose.ui.Modifier modifier) {
        return UiModifier.of(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true));
    }
}
