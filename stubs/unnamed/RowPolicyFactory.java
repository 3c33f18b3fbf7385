/*
 * Adapter for foundation-layout's rowMeasurePolicy (foundation-layout 1.7.6) under the name
 * RowPolicyFactory.create (arrangement, alignment, composer, changed).
 */
package unnamed;

public final class RowPolicyFactory {
    private RowPolicyFactory() {}

    public static ValueRef create(Object arrangement, Object alignment, Object composer, int changed) {
        return Policies.row(arrangement, alignment, composer, changed);
    }
}
