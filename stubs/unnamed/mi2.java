/*
 * Adapter for foundation-layout's rowMeasurePolicy (foundation-layout 1.7.6) under the name
 * mi2.a (arrangement, alignment, composer, changed).
 */
package unnamed;

public final class mi2 {
    private mi2() {}

    public static ValueRef a(Object arrangement, Object alignment, Object composer, int changed) {
        return Policies.row(arrangement, alignment, composer, changed);
    }
}
