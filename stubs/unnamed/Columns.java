/* Adapter: foundation ColumnKt.columnMeasurePolicy under the name the video screen calls. */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;

public final class Columns {
    private Columns() {}

    public static ColumnPolicy measurePolicy(VerticalArrangement arrangement, HorizontalAlignment alignment,
            Composer composer, int changed) {
        return new ColumnPolicy(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0));
    }
}
