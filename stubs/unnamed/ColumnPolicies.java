/* Adapter for androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy (Compose foundation 1.7.6). */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

/**
 * Wraps columnMeasurePolicy's result in a ColumnMeasure, arguments unchanged.
 */
public final class ColumnPolicies {
    private ColumnPolicies() {}

    public static ColumnMeasure measurePolicy(VerticalArrangement arrangement, Alignment.Horizontal alignment,
            ComposeContext composer, int changed) {
        return new ColumnMeasure(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
