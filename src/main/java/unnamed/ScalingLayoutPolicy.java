/*
 * Layout modifier that sizes its child to a fraction of the incoming maximum: each bounded axis,
 * unless fixedAxis excludes it (1 for width, 2 for height), gets an exact size of max times scale,
 * rounded and clamped into the original range. Unbounded axes keep their constraints, and the
 * layout takes the child's measured size.
 */
package unnamed;

public final class ScalingLayoutPolicy extends ModifierNode implements LayoutModifierNode {
    public int fixedAxis;
    public float scale;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        int minWidth = Constraints.minWidth(constraints);
        int maxWidth = Constraints.maxWidth(constraints);
        if (Constraints.hasBoundedWidth(constraints) && this.fixedAxis != 1) {
            int round = Math.round(Constraints.maxWidth(constraints) * this.scale);
            // Example: max 200, min 150, scale 0.5 rounds to 100, clamped up to 150.
            minWidth = Offset2.coerceIn(round, Constraints.minWidth(constraints), Constraints.maxWidth(constraints));
            maxWidth = minWidth;
        }
        int minHeight = Constraints.minHeight(constraints);
        int maxHeight = Constraints.maxHeight(constraints);
        if (Constraints.hasBoundedHeight(constraints) && this.fixedAxis != 2) {
            int round2 = Math.round(Constraints.maxHeight(constraints) * this.scale);
            minHeight = Offset2.coerceIn(round2, Constraints.minHeight(constraints), Constraints.maxHeight(constraints));
            maxHeight = minHeight;
        }
        Placeable placeable = measurable.measure(Logger.constraintsOf(minWidth, maxWidth, minHeight, maxHeight));
        int width = placeable.width;
        int height = placeable.height;
        return measureScope.layout(width, height, EmptyMap.INSTANCE, new Placement(placeable, (byte) 2));

    }
}
