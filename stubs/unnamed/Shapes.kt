/*
 * Adapter for androidx.compose.foundation.shape.RoundedCornerShape(…) (Compose foundation 1.7.6),
 * whose Dp parameters Java can't pass: rounded(r) rounds every corner, roundedPair(end, start) the
 * two bottom corners (roundedBottom(start, end) the same), CIRCLE the circle.
 */
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object Shapes {
    @JvmField val CIRCLE = RoundedShape(androidx.compose.foundation.shape.CircleShape)

    @JvmStatic
    fun roundedBottom(bottomStart: Float, bottomEnd: Float): RoundedShape = roundedPair(bottomEnd, bottomStart)

    @JvmStatic
    fun rounded(radius: Float): RoundedShape = RoundedShape(RoundedCornerShape(radius.dp))

    @JvmStatic
    fun roundedPair(bottomEnd: Float, bottomStart: Float): RoundedShape =
        RoundedShape(RoundedCornerShape(0.dp, 0.dp, bottomEnd.dp, bottomStart.dp))
}
