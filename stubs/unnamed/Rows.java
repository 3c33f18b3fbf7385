/* Adapter: foundation RowKt.rowMeasurePolicy under the name the video screen calls. */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;

public final class Rows {
    private Rows() {}

    public static RowPolicy measurePolicy(Arrangement.Horizontal arrangement, VerticalAlignment alignment,
            Composer composer, int changed) {
        return new RowPolicy(RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0));
    }
}
