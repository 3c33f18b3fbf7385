/* Adapter/stand-in for kotlin.collections.CollectionsKt.firstOrNull (kotlin-stdlib): only the members the Java code uses. */
package unnamed;

public final class CollectionUtil {
    private CollectionUtil() {}

    public static Object firstOrNull(java.util.List<?> items) {
        return items.isEmpty() ? null : items.get(0);
    }
}
