/* Adapter: ColumnScope.weight (foundation-layout 1.7.6, ColumnScopeInstance). */
package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

public final class ColumnWeights {
    private ColumnWeights() {}

    public static UiModifier weight(Modifier modifier, float weight) {
        return UiModifier.of(ColumnScopeInstance.INSTANCE.weight(modifier, weight, true));
    }
}
