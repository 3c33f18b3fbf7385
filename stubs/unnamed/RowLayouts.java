/*
 * Adapter for foundation-layout's rowMeasurePolicy (foundation-layout 1.7.6) under the name
 * RowLayouts.policy (arrangement, alignment, composer, changed).
 */
package unnamed;

public final class RowLayouts {
    private RowLayouts() {}

    public static ValueRef policy(Object arrangement, Object alignment, Object composer, int changed) {
        return Policies.row(arrangement, alignment, composer, changed);
    }
}
