/*
 * A bag of stdlib names under one class (R8 merging); here: kotlin collectionSizeOrDefault(10), the
 * initial capacity of a list mapped from an Iterable.
 */
package unnamed;

import java.util.Collection;

public final class ListFactory {
    private ListFactory() {}

    public static int sizeOf(Iterable<?> items) {
        return items instanceof Collection ? ((Collection<?>) items).size() : 10;
    }
}
