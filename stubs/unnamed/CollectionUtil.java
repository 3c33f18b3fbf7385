/*
 * Adapter for kotlin.collections.CollectionsKt.toSet (kotlin-stdlib) under the name the Java files use.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class CollectionUtil {
    private CollectionUtil() {}

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }
}
