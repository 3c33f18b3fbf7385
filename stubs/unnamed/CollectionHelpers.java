/* Kotlin's List.plus(List) under the name DefaultLanguageProvider calls it by. */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionHelpers {
    private CollectionHelpers() {}

    public static <T> List<T> plus(List<? extends T> first, List<? extends T> second) {
        return CollectionsKt.plus(first, second);
    }
}
