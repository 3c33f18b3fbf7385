/*
 * Adapter for androidx.compose.foundation.shape.RoundedCornerShape (Compose foundation 1.7.6), a
 * final class, under the type name the Java screens hold their shapes in; hands on to the real one.
 */
package unnamed

import androidx.compose.ui.graphics.Shape

class RoundedShape(@JvmField val real: Shape) : Shape by real {
    override fun equals(other: Any?): Boolean = other is RoundedShape && other.real == real

    override fun hashCode(): Int = real.hashCode()
}
