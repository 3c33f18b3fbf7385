/* Adapter for ComposeUiNode.Companion.getConstructor() (Compose UI 1.7.6), the layout-node factory, under the type name the Java screens hold it in. */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NodeConstructor implements Function0<Object> {
    private final Function0<?> real;

    public NodeConstructor(Function0<?> real) {
        this.real = real;
    }

    @Override
    public Object invoke() {
        return real.invoke();
    }
}
