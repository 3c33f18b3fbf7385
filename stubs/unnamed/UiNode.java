/* Adapter: androidx.compose.ui.node.ComposeUiNode.Companion (ui 1.7.6), read (and not used) where the layout is inlined. */
package unnamed;

public final class UiNode {
    private UiNode() {}

    public static final Object companion = androidx.compose.ui.node.ComposeUiNode.Companion;
}
