/*
 * Adapter for androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor() (ui 1.7.6) under
 * the node-factory types the Java files declare.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public final class NodeCtor implements ComposeNodeFactory, NodeFactory, sz0 {
    public static final NodeCtor INSTANCE = new NodeCtor();

    private NodeCtor() {}

    @Override
    public Object invoke() {
        return ComposeUiNode.Companion.getConstructor().invoke();
    }
}
