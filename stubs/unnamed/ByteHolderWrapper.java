/*
 * Adapter for kotlin's lazy { } (LazyKt.lazy, SynchronizedLazyImpl; kotlin-stdlib), as LazyValue,
 * under the name and value slot the call's controller reads: the value is made by the initializer
 * on first getValue().
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ByteHolderWrapper extends LazyValue {
    /** The lazy's value slot as the call's controller reads it: SharedObjects.UNINITIALIZED until the first getValue(). */
    public volatile Object state = SharedObjects.UNINITIALIZED;

    public ByteHolderWrapper(Object initializer) {
        super((Function0<?>) initializer);
    }

    @Override
    public Object getValue() {
        Object value = super.getValue();
        state = value;
        return value;
    }
}
