/* Adapter: ComposeUiNode.Constructor (Compose ui 1.7.6), the layout-node factory the composer's createNode takes. */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NodeFactory implements Function0<Object> {
    private final Function0<?> real;

    public NodeFactory(Function0<?> real) {
        this.real = real;
    }

    @Override
    public Object invoke() {
        return real.invoke();
    }
}
