/*
 * Adapter for androidx.compose.ui.node.ComposeUiNode.Companion (ui 1.7.6) under the name
 * ActivityContentLambda2 reads its constructor and setters by.
 */
package unnamed;

public final class UiNodeSetters {
    private UiNodeSetters() {}

    public static final NodeFactory constructor = NodeCtor.INSTANCE;
    public static final NodeSetter setPolicy = NodeSetterRefs.MEASURE_POLICY;
    public static final NodeSetter setLocals = NodeSetterRefs.LOCALS;
    public static final NodeSetter setKeyHash = NodeSetterRefs.KEY_HASH;
    public static final NodeSetter setModifier = NodeSetterRefs.MODIFIER;
}
