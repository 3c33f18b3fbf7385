/* Adapter for kotlin.LazyKt.lazy(initializer) (kotlin-stdlib, synchronized) under the name the Java screens make it by. */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyValue implements Lazy<Object> {
    private final Lazy<Object> real;

    @SuppressWarnings("unchecked")
    public LazyValue(Function0<?> initializer) {
        this.real = LazyKt.lazy((Function0<Object>) initializer);
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

    @Override
    public boolean isInitialized() {
        return real.isInitialized();
    }
}
