/* Adapter: ColumnScope.weight(modifier, weight, fill = true). */
package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

public final class ColumnWeights {
    private ColumnWeights() {}

    public static UiModifier weight(Modifier modifier, float weight) {
        return UiModifier.of(ColumnScopeInstance.INSTANCE.weight(modifier, weight, true));
    }
}
