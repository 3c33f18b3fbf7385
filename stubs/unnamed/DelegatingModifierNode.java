/* Adapter for androidx.compose.ui.node.DelegatingNode (ui 1.7.6): a node with a chain of delegates, firstDelegate the head. */
package unnamed;

public abstract class DelegatingModifierNode extends ModifierNode {
    public ModifierNode firstDelegate;
}
