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

    /** joinToString with the `$default` mask (bit 0 separator, 1 prefix, 2 postfix, 5 transform; limit and truncated trimmed). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun joinToString(items: Iterable<*>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
        transform: Any?, mask: Int): String =
        items.joinToString(if (mask and 1 != 0) ", " else separator!!, if (mask and 2 != 0) "" else prefix!!,
            if (mask and 4 != 0) "" else postfix!!, transform = if (mask and 32 != 0) null else transform as (Any?) -> CharSequence)
}

object IterableUtils {
    @JvmStatic
    fun collectionSizeOrDefault(items: Iterable<*>): Int = if (items is Collection<*>) items.size else 10
}

object StringUtils {
    @JvmStatic
    fun isBlank(text: String): Boolean = text.isBlank()

    /** text.take(n). */
    @JvmStatic
    fun truncate(n: Int, text: String): String = text.take(n)
}

object Objects2 {
    @JvmStatic
    fun areEqual(a: Any?, b: Any?): Boolean = a == b
}

/**
 * lazy { initializer() }, as LanguageHelper keeps its offered list; [state] is the lazy's value slot as
 * the Java callers read it: SharedObjects.UNINITIALIZED until the value is made.
 */
class ByteHolderWrapper(initializer: () -> Any?) : Lazy<Any?> {
    private val real = lazy(initializer)

    @JvmField
    @Volatile
    var state: Any? = SharedObjects.UNINITIALIZED

    override val value: Any?
        get() = real.value.also { state = it }

    override fun isInitialized(): Boolean = real.isInitialized()
}
