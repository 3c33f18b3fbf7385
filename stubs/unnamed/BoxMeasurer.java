/*
 * Adapter for foundation-layout's columnMeasurePolicy (foundation-layout 1.7.6) under the name
 * BoxMeasurer.measurePolicy (arrangement, alignment, composer, changed).
 */
package unnamed;

public final class BoxMeasurer {
    private BoxMeasurer() {}

    public static ValueRef measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return Policies.column(arrangement, alignment, composer, changed);
    }
}
