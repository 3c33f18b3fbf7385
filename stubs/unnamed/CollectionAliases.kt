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

/** A (country, language) pair of the country table. */
class CountryLanguage(@JvmField val first: String, @JvmField val second: String)

object MapFactory {
    @JvmStatic
    fun mapOf(pairs: Array<CountryLanguage>): Map<String, String> = pairs.associate { it.first to it.second }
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

object StringUtils {
    @JvmStatic
    fun isBlank(text: String): Boolean = text.isBlank()
}

object Objects2 {
    @JvmStatic
    fun areEqual(a: Any?, b: Any?): Boolean = a == b
}

/** lazy { initializer() }, as LanguageHelper keeps its offered list. */
class ByteHolderWrapper(initializer: () -> Any?) : Lazy<Any?> by lazy(initializer)
