/* Adapter/stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault (kotlin-stdlib): only the members the Java code uses. */
package unnamed;

public final class CollectionSizes {
    private CollectionSizes() {}

    public static int sizeOrDefault(Iterable<?> items) {
        return items instanceof java.util.Collection ? ((java.util.Collection<?>) items).size() : 10;
    }
}
