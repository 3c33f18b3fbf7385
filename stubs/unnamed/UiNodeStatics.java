/* Adapter for androidx.compose.ui.node.ComposeUiNode.Companion (Compose UI 1.7.6): the layout-node factory and setters. */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public final class UiNodeStatics {
    private UiNodeStatics() {}

    public static final NodeConstructor constructor = new NodeConstructor(ComposeUiNode.Companion.getConstructor());
    public static final NodeSetter setMeasurePolicy = new NodeUpdater((kotlin.jvm.functions.Function2) ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeSetter setLocalMap = new NodeUpdater((kotlin.jvm.functions.Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter setKeyHash = new NodeUpdater((kotlin.jvm.functions.Function2) ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeSetter setModifier = new NodeUpdater((kotlin.jvm.functions.Function2) ComposeUiNode.Companion.getSetModifier());
}
