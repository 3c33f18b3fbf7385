/* Adapter: one of ComposeUiNode's setters (Compose ui 1.7.6): measure policy, locals, key hash, modifier. */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class NodeSetter {
    public final Function2<Object, Object, kotlin.Unit> real;

    @SuppressWarnings("unchecked")
    public NodeSetter(Function2<?, ?, kotlin.Unit> real) {
        this.real = (Function2<Object, Object, kotlin.Unit>) real;
    }
}
