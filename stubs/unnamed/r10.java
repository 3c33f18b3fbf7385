/* Adapter: an R8-shrunk name of kotlin.collections.CollectionsKt (kotlin-stdlib): j0 is collectionSizeOrDefault(10). */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class r10 {
    private r10() {}

    public static int j0(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
