/* Adapter for androidx.compose.foundation.layout.RowKt.rowMeasurePolicy (Compose foundation 1.7.6). */
package unnamed;

import androidx.compose.foundation.layout.RowKt;

public final class RowPolicies {
    private RowPolicies() {}

    public static RowMeasure measurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment,
            ComposeContext composer, int changed) {
        return new RowMeasure(RowKt.rowMeasurePolicy(arrangement.real, alignment, composer, changed));
    }
}
