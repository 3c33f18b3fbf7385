/*
 * Adapter for androidx.compose.ui.Modifier.Node (ui 1.7.6) as the focus code reads it: the node it
 * delegates to (itself unless delegated), the next and previous nodes of its chain, the kind bits of
 * the node and of the chain below it, and whether it is attached (fields the library keeps internal).
 */
package unnamed;

public abstract class ModifierNode {
    public ModifierNode node = this;
    public ModifierNode parent;
    public ModifierNode child;
    public int kindSet;
    public int aggregateChildKindSet;
    public boolean isAttached;
}
