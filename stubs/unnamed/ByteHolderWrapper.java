/*
 * Adapter for kotlin's lazy { } (LazyKt.lazy, SynchronizedLazyImpl; kotlin-stdlib): the value is
 * made by the initializer on first getValue().
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class ByteHolderWrapper implements kotlin.Lazy<Object> {
    private final kotlin.Lazy<Object> real;
    /** The lazy's value slot as the call's controller reads it: SharedObjects.UNINITIALIZED until the first getValue(). */
    public volatile Object state = SharedObjects.UNINITIALIZED;

    @SuppressWarnings("unchecked")
    public ByteHolderWrapper(Object initializer) {
        this.real = LazyKt.lazy((Function0<Object>) initializer);
    }

    @Override
    public Object getValue() {
        Object value = real.getValue();
        state = value;
        return value;
    }

    @Override
    public boolean isInitialized() {
        return real.isInitialized();
    }
}
