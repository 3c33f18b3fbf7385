// Stands in for an R8-shrunk name of the Kotlin standard library: xb0.H is listOf(vararg); xb0.D is lifecycle's lifecycleScope.
package unnamed

import androidx.lifecycle.lifecycleScope

object xb0 {
    @JvmStatic
    fun <T> H(elements: Array<out T>): List<T> = listOf(*elements)

    @JvmStatic
    fun D(owner: androidx.lifecycle.LifecycleOwner): kotlinx.coroutines.CoroutineScope = owner.lifecycleScope
}
