/*
 * Carrier of a library value under the declared types of ValueAliases.kt (see there): the real
 * composition-local map, measure policy, node setter, arrangement, alignment, font weight or
 * button colours, handed on by the adapters through unwrap.
 */
package unnamed;

public final class ValueRef implements LocalValueMap, q42, BoxMeasurePolicy, ColumnMeasurePolicy, RowMeasurePolicy,
        LayoutPolicy, ni2, n20, uo1, NodeInit, NodeSetter, KeyHashSetter, ub, VerticalArrangement, HorizontalBias,
        VerticalBias, VerticalAlignment, BiasAlignment, yn, ButtonColorSet, ys, a22, PaddingValues, TextWeightValue,
        px0, TextWeight {
    public final Object real;

    public ValueRef(Object real) {
        this.real = real;
    }

    /** The library value behind a carrier (a modifier wrapper, a ValueRef), or the value itself. */
    @SuppressWarnings("unchecked")
    public static <T> T unwrap(Object value) {
        if (value instanceof ValueRef) return (T) ((ValueRef) value).real;
        if (value instanceof ModifierRef) return (T) ((ModifierRef) value).real;
        if (value instanceof Carrier) return (T) ((Carrier) value).carried();
        return (T) value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValueRef && java.util.Objects.equals(real, ((ValueRef) other).real);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(real);
    }
}
