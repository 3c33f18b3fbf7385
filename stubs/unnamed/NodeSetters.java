/*
 * Adapter for androidx.compose.ui.node.ComposeUiNode.Companion (ui 1.7.6) under the name
 * ContentLambda reads its constructor and setters by.
 */
package unnamed;

public final class NodeSetters {
    private NodeSetters() {}

    public static final NodeFactory CONSTRUCTOR = NodeCtor.INSTANCE;
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetterRefs.MEASURE_POLICY;
    public static final NodeSetter SET_LOCALS = NodeSetterRefs.LOCALS;
    public static final KeyHashSetter SET_COMPOSITE_KEY_HASH = NodeSetterRefs.KEY_HASH;
    public static final NodeSetter SET_MODIFIER = NodeSetterRefs.MODIFIER;
}
