/* Adapter for ColumnScope.weight (Compose foundation 1.7.6), through ColumnScopeInstance. */
package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

public final class ColumnScopeHelper {
    private ColumnScopeHelper() {}

    public static UiModifier weight(Modifier modifier, float weight) {
        return UiModifier.wrap(ColumnScopeInstance.INSTANCE.weight(modifier, weight, true));
    }
}
