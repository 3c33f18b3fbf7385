/* Adapter for androidx.compose.ui.node.ComposeUiNode.Companion (Compose UI 1.7.6): the layout-node factory and setters. */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public final class UiNodeStatics {
    private UiNodeStatics() {}

    public static final NodeConstructor constructor = new NodeConstructor(ComposeUiNode.Companion.getConstructor());
    public static final NodeSetter setMeasurePolicy = new NodeSetter(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeSetter setLocalMap = new NodeSetter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter setKeyHash = new NodeSetter(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeSetter setModifier = new NodeSetter(ComposeUiNode.Companion.getSetModifier());
}
