/* Adapter for androidx.compose.ui.focus.FocusEventModifierNode (ui 1.7.6): a node told of focus changes below it. */
package unnamed;

public interface FocusEventNode {
    void onFocusEvent(FocusState state);
}
