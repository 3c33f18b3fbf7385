/*
 * Adapters for kotlin stdlib collection and string helpers (CollectionsKt, MapsKt, ArraysKt,
 * StringsKt, Intrinsics, Pair, Lazy) under the names LanguageHelper.java and CallbackConsumer.java
 * call them by.
 */
package unnamed

object CollectionUtils {
    @JvmStatic
    fun <T> listOf(items: Array<T>): List<T> = items.asList()

    @JvmStatic
    fun <T> setOf(items: Array<T>): Set<T> = items.toSet()
}

object ArrayUtils {
    @JvmStatic
    fun <T> asList(items: Array<T>): List<T> = items.asList()

    @JvmStatic
    fun <T : Any> filterNotNull(items: Array<T?>): List<T> = items.filterNotNull()
}

object IterableUtils {
    @JvmStatic
    fun collectionSizeOrDefault(items: Iterable<*>): Int = if (items is Collection<*>) items.size else 10
}

