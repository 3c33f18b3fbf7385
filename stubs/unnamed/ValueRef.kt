/*
 * Carrier of a library value under the declared types of ValueAliases.kt (see there): the real
 * composition-local map, measure policy, node setter, arrangement, alignment, font weight or
 * button colours, handed on by the adapters through unwrap. Where a declared type is itself a
 * library interface (VerticalAlignment = Alignment.Vertical, VerticalArrangement =
 * Arrangement.Vertical) the calls are handed on to the carried value.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class ValueRef(@JvmField val real: Any?) : LocalValueMap, q42, BoxMeasurePolicy, ColumnMeasurePolicy,
    RowMeasurePolicy, LayoutPolicy, ni2, n20, uo1, NodeInit, NodeSetter, KeyHashSetter, ub, VerticalArrangement,
    HorizontalBias, VerticalBias, VerticalAlignment, BiasAlignment, yn, ButtonColorSet, ys, a22, PaddingValues,
    TextWeightValue, px0, TextWeight {

    override fun align(size: Int, space: Int): Int = (real as Alignment.Vertical).align(size, space)

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        val density = this
        with(real as Arrangement.Vertical) { density.arrange(totalSize, sizes, outPositions) }
    }

    override val spacing: Dp get() = (real as Arrangement.Vertical).spacing

    @Suppress("UNCHECKED_CAST")
    override fun invoke(node: Any?, value: Any?) {
        (real as (Any?, Any?) -> Unit).invoke(node, value)
    }

    override fun equals(other: Any?): Boolean = other is ValueRef && real == other.real

    override fun hashCode(): Int = real?.hashCode() ?: 0

    companion object {
        /**
         * Library values the app's own classes stand for (the first commit's LongRect for a button's
         * colours): each app class that stands for one registers how to make the library value.
         */
        @JvmField
        val standIns: MutableMap<Class<*>, (Any) -> Any?> = java.util.concurrent.ConcurrentHashMap()

        /** The library value behind a carrier (a modifier wrapper, a ValueRef), or the value itself. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> unwrap(value: Any?): T = when (value) {
            is ValueRef -> value.real
            is UiModifier -> value.real
            is Carrier -> value.carried()
            null -> null
            else -> standIns[value.javaClass]?.invoke(value) ?: value
        } as T
    }
}
