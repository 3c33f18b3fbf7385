/*
 * Adapter for foundation-layout's columnMeasurePolicy (foundation-layout 1.7.6) under the name
 * ColumnPolicyFactory.create (arrangement, alignment, composer, changed).
 */
package unnamed;

public final class ColumnPolicyFactory {
    private ColumnPolicyFactory() {}

    public static ValueRef create(Object arrangement, Object alignment, Object composer, int changed) {
        return Policies.column(arrangement, alignment, composer, changed);
    }
}
