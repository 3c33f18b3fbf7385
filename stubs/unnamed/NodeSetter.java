/*
 * Adapter for the node setters of androidx.compose.ui.node.ComposeUiNode.Companion (Compose UI
 * 1.7.6), (node, value) -> Unit functions, under the type name the Java screens hold them in.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NodeSetter implements Function2<Object, Object, Unit> {
    private final Function2<Object, Object, Unit> real;

    @SuppressWarnings("unchecked")
    public NodeSetter(Function2<?, ?, Unit> real) {
        this.real = (Function2<Object, Object, Unit>) real;
    }

    @Override
    public Unit invoke(Object node, Object value) {
        return real.invoke(node, value);
    }
}
