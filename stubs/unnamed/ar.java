/*
 * Adapter for foundation-layout's BoxKt.maybeCachedBoxMeasurePolicy (foundation-layout 1.7.6)
 * under its shrunk name ar.d.
 */
package unnamed;

public final class ar {
    private ar() {}

    public static ValueRef d(Object alignment, boolean propagateMinConstraints) {
        return Policies.box(alignment, propagateMinConstraints);
    }
}
