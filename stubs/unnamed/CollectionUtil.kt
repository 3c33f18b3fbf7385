/*
 * Adapter for kotlin-stdlib collection calls (buildList's end, CollectionsKt) under the name the Java
 * files call them by.
 */
package unnamed

object CollectionUtil {
    /** The finished list of a [ParamList] (buildList). */
    @JvmStatic
    fun build(list: ParamList): List<Any?> = list.toList()
}
