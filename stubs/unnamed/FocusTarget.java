/* Adapter for compose-ui's FocusTargetNode (ui 1.7.6) as the focus invalidation reads it: its state, and the re-initialisation of its focus. */
package unnamed;

public abstract class FocusTarget extends ModifierNode {
    public abstract FocusState getFocusState();

    public abstract void initializeFocus();
}
