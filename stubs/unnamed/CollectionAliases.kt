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

    /** collectionSizeOrDefault(10) as LoadContentTask calls it (see IterableUtils). */
    @JvmStatic
    fun collectionSizeOrDefault(items: Iterable<*>): Int = IterableUtils.collectionSizeOrDefault(items)

    @JvmStatic fun distinct(items: Iterable<*>): List<Any?> = items.distinct()
    @JvmStatic fun lastOrNull(items: List<*>): Any? = items.lastOrNull()

    /** joinToString with its default mask (bit 1 prefix, bit 2 postfix). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun joinToString(items: Iterable<*>, separator: String, prefix: String?, postfix: String?, transform: Any?, mask: Int): String =
        items.joinToString(separator, if (mask and 2 != 0) "" else prefix ?: "", if (mask and 4 != 0) "" else postfix ?: "",
            transform = (transform as Function1<Any?, Any?>?)?.let { t -> { t(it).toString() } })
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

