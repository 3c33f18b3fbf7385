// Stands in for an R8-shrunk name of the Kotlin standard library: xb0.H is listOf(vararg).
package unnamed

object xb0 {
    @JvmStatic
    fun <T> H(elements: Array<out T>): List<T> = listOf(*elements)
}
