/*
 * Adapter for androidx.compose.ui.node.ComposeUiNode.Companion (ui 1.7.6) under its shrunk name:
 * b = constructor, c = setModifier, d = setResolvedCompositionLocals, e = setMeasurePolicy,
 * f = setCompositeKeyHash.
 */
package unnamed;

public final class b50 {
    private b50() {}

    public static final sz0 b = NodeCtor.INSTANCE;
    public static final ub c = NodeSetterRefs.MODIFIER;
    public static final ub d = NodeSetterRefs.LOCALS;
    public static final ub e = NodeSetterRefs.MEASURE_POLICY;
    public static final ub f = NodeSetterRefs.KEY_HASH;
}
