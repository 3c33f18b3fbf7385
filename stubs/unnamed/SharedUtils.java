/*
 * Adapter under the name SharedUtils: kotlin.collections.CollectionsKt.build (kotlin-stdlib), which
 * seals a list built with buildList; and compose-ui's node-walk helpers (ui 1.7.6, internal there):
 * pop a node stack, push a node's children, a focus event node's combined state, and a target's
 * refreshed focus event.
 */
package unnamed;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class SharedUtils {
    private SharedUtils() {}

    public static GrowableList sealList(GrowableList list) {
        return list;
    }

    public static ModifierNode popNode(NodeStack stack) {
        if (stack == null || !stack.isNotEmpty()) {
            return null;
        }
        return (ModifierNode) stack.removeAt(stack.size - 1);
    }

    public static void pushChildren(NodeStack stack, ModifierNode node) {
        if (node.child != null) {
            stack.add(node.child);
        }
    }

    /** Active when any target below the node is active or captured, ActiveParent when one is a parent, else Inactive. */
    public static FocusState combinedFocusState(FocusEventNode node) {
        FocusState combined = FocusState.Inactive;
        for (ModifierNode n = ((ModifierNode) node).node; n != null; n = n.child) {
            if (n instanceof FocusTarget) {
                FocusState s = ((FocusTarget) n).getFocusState();
                if (s == FocusState.Active || s == FocusState.Captured) {
                    return s;
                }
                if (s == FocusState.ActiveParent) {
                    combined = s;
                }
            }
        }
        return combined;
    }

    /** Tells the focus event nodes up the target's chain of its new state. */
    public static void refreshFocusEvent(FocusTarget target) {
        for (ModifierNode n = target.parent; n != null; n = n.parent) {
            if (n instanceof FocusEventNode) {
                ((FocusEventNode) n).onFocusEvent(combinedFocusState((FocusEventNode) n));
            }
        }
    }

    public static final Shape RECTANGLE_SHAPE = RectangleShapeKt.getRectangleShape();

    public static ComposableBlock composableLambda(int key, Object block, ComposeContext composer) {
        return new ComposableBlock(key, true, block);
    }
}
