/*
 * Adapter for androidx.compose.runtime.Composer.Companion.getEmpty() (Compose runtime 1.7.6): the
 * value rememberedValue() returns for an empty slot. The Java screens read it as
 * `EmptyMarker empty = RememberSentinel.EMPTY` and compare slots with it by identity, so EMPTY must
 * be the runtime's own object. That object's class is the runtime's, so it is stored into the
 * field without a cast (Unsafe): the Java code only ever compares it, never calls it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.lang.reflect.Field;

public final class RememberSentinel {
    private RememberSentinel() {}

    public static final EmptyMarker EMPTY = null;

    static {
        try {
            Field unsafeField = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            unsafeField.setAccessible(true);
            sun.misc.Unsafe unsafe = (sun.misc.Unsafe) unsafeField.get(null);
            Field empty = RememberSentinel.class.getDeclaredField("EMPTY");
            unsafe.putObjectVolatile(unsafe.staticFieldBase(empty), unsafe.staticFieldOffset(empty), Composer.Companion.getEmpty());
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
