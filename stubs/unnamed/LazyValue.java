/*
 * Adapter for kotlin.LazyKt.lazy(initializer) (kotlin-stdlib, synchronized) under the name the Java
 * screens make it by. `current` is the lazy's value slot as CallActivity reads it: the stdlib's
 * UNINITIALIZED_VALUE (SharedObjects.UNINITIALIZED) until the first getValue().
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public class LazyValue implements Lazy<Object> {
    private final Lazy<Object> real;
    public volatile Object current = SharedObjects.UNINITIALIZED;

    @SuppressWarnings("unchecked")
    public LazyValue(Function0<?> initializer) {
        this.real = LazyKt.lazy((Function0<Object>) initializer);
    }

    @Override
    public Object getValue() {
        Object value = real.getValue();
        current = value;
        return value;
    }

    @Override
    public boolean isInitialized() {
        return real.isInitialized();
    }
}
