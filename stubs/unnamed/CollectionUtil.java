/* Adapter/stand-in for kotlin.collections.CollectionsKt.firstOrNull and toSet (kotlin-stdlib): only the members the Java code uses. */
package unnamed;

public final class CollectionUtil {
    private CollectionUtil() {}

    public static Object firstOrNull(java.util.List<?> items) {
        return items.isEmpty() ? null : items.get(0);
    }

    public static <T> java.util.Set<T> toSet(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }
}
