/* Adapter: RowScopeInstance and RowScope.weight(1f) (foundation-layout 1.7.6). */
package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class RowScopes {
    private RowScopes() {}

    public static final RowScopeInstance INSTANCE = RowScopeInstance.INSTANCE;

    public static UiModifier fillRemaining(Modifier modifier) {
        return UiModifier.of(RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true));
    }
}
