/*
 * Adapter under the name SharedUtils: kotlin.collections.CollectionsKt.build (kotlin-stdlib), which
 * seals a list built with buildList.
 */
package unnamed;

public final class SharedUtils {
    private SharedUtils() {}

    public static GrowableList sealList(GrowableList list) {
        return list;
    }
}
