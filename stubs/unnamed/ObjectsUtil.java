/*
 * Adapter for kotlin.jvm.internal.Intrinsics.areEqual (kotlin-stdlib) under the name the Java files use.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectsUtil {
    private ObjectsUtil() {}

    public static boolean equal(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
