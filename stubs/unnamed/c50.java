/*
 * Adapter for androidx.compose.ui.node.ComposeUiNode.Companion (ui 1.7.6) under its shrunk name
 * c50.n (read only for its class-initialisation side effect in the Java files).
 */
package unnamed;

public final class c50 {
    private c50() {}

    public static final Object n = androidx.compose.ui.node.ComposeUiNode.Companion;
}
