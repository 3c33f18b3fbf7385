/* Adapter for kotlin-stdlib's setOf(vararg) under the name CallActivity calls it by. */
package unnamed

object SetUtils {
    @JvmStatic
    fun <T> setOf(items: Array<T>): Set<T> = kotlin.collections.setOf(*items)
}
