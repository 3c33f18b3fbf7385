/*
 * Adapter for androidx.compose.ui.layout.MeasurePolicy (Compose UI 1.7.6): a Column's measure
 * policy under the type name the Java screens hold it in (ColumnPolicies makes it).
 */
package unnamed

import androidx.compose.ui.layout.MeasurePolicy

class ColumnMeasure(@JvmField val real: MeasurePolicy) : MeasurePolicy by real {
    override fun equals(other: Any?): Boolean = other is ColumnMeasure && other.real == real

    override fun hashCode(): Int = real.hashCode()
}
