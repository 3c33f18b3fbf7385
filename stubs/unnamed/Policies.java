/*
 * Adapter for foundation-layout's measure-policy factories (ColumnKt.columnMeasurePolicy,
 * RowKt.rowMeasurePolicy, BoxKt.maybeCachedBoxMeasurePolicy; foundation-layout 1.7.6) that the
 * policy aliases hand on to, the result carried as a ValueRef.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

final class Policies {
    private Policies() {}

    static ValueRef column(Object arrangement, Object alignment, Object composer, int changed) {
        return new ValueRef(ColumnKt.columnMeasurePolicy((Arrangement.Vertical) ValueRef.unwrap(arrangement),
                (Alignment.Horizontal) ValueRef.unwrap(alignment), (Composer) composer, changed));
    }

    static ValueRef row(Object arrangement, Object alignment, Object composer, int changed) {
        return new ValueRef(RowKt.rowMeasurePolicy((Arrangement.Horizontal) ValueRef.unwrap(arrangement),
                (Alignment.Vertical) ValueRef.unwrap(alignment), (Composer) composer, changed));
    }

    static ValueRef box(Object alignment, boolean propagateMinConstraints) {
        return new ValueRef(BoxKt.maybeCachedBoxMeasurePolicy((Alignment) ValueRef.unwrap(alignment),
                propagateMinConstraints));
    }
}
