/*
 * Adapter for androidx.compose.ui.node.ComposeUiNode.Companion (ui 1.7.6) under the name
 * PaketiActivity reads its constructor and setters by.
 */
package unnamed;

public final class ComposeNode {
    private ComposeNode() {}

    public static final ComposeNodeFactory constructor = NodeCtor.INSTANCE;
    public static final NodeInit setMeasurePolicy = NodeSetterRefs.MEASURE_POLICY;
    public static final NodeInit setLocalMap = NodeSetterRefs.LOCALS;
    public static final NodeInit setCompositeKeyHash = NodeSetterRefs.KEY_HASH;
    public static final NodeInit setModifier = NodeSetterRefs.MODIFIER;
}
