/*
 * Adapter for foundation-layout's rowMeasurePolicy (foundation-layout 1.7.6) under the name
 * ColumnMeasurer.measurePolicy (arrangement, alignment, composer, changed).
 */
package unnamed;

public final class ColumnMeasurer {
    private ColumnMeasurer() {}

    public static ValueRef measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return Policies.row(arrangement, alignment, composer, changed);
    }
}
