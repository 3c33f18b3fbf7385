/* Adapter: ColumnScope.weight(modifier, weight, fill = true). */
package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

public class ColumnWeights {
    ColumnWeights() {}

    public static UiModifier weight(Modifier modifier, float weight) {
        // fill fixed true; ColumnScope.weight accepts either.
        return UiModifier.of(ColumnScopeInstance.INSTANCE.weight(modifier, weight, true));
    }
}
