/*
 * Adapter for kotlin.collections.CollectionsKt (kotlin-stdlib) under the name the Java files use:
 * firstOrNull, toSet, and build (the end of buildList, over a ParamList).
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class CollectionUtil {
    private CollectionUtil() {}

    public static Object firstOrNull(List<?> items) {
        return items.isEmpty() ? null : items.get(0);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    public static List<Object> build(ParamList list) {
        return CollectionsKt.toList(list);
    }
}
