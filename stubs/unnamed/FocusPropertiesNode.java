/* Adapter for androidx.compose.ui.focus.FocusPropertiesModifierNode (ui 1.7.6), a node that sets focus properties. */
package unnamed;

public interface FocusPropertiesNode {
}
