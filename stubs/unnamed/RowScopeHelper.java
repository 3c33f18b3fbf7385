/* Adapter for RowScope.weight (Compose foundation 1.7.6), through RowScopeInstance: weighted() is Modifier.weight(1f). */
package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class RowScopeHelper {
    private RowScopeHelper() {}

    public static UiModifier weighted() {
        return UiModifier.wrap(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true));
    }
}
