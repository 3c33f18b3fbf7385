/*
 * Adapter: compose-ui-graphics DrawScope (1.7.6) as CallbackDispatcher kind 3 draws with it: its size
 * as a packed long, drawPath and drawCircle with colours as packed Color longs, the centre as a packed
 * Offset, a StrokeStyle or (null, the default mask) a fill.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

interface DrawScope2 : DrawScope {
    fun getSize(): Long =
        (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)

    companion object {
        @JvmStatic
        fun drawPathDefault(scope: DrawScope, path: PathWrapper, color: Long, style: StrokeStyle?, mask: Int) {
            scope.drawPath(path.path.asComposePath(), Color(color.toULong()), style = drawStyle(style))
        }

        @JvmStatic
        fun drawCircleDefault(scope: DrawScope, color: Long, radius: Float, center: Long, style: StrokeStyle?, mask: Int) {
            val offset = Offset(Float.fromBits((center shr 32).toInt()), Float.fromBits(center.toInt()))
            scope.drawCircle(Color(color.toULong()), radius, offset, style = drawStyle(style))
        }

        private fun drawStyle(style: StrokeStyle?): DrawStyle = if (style == null) Fill else Stroke(
            style.width, style.miter,
            when (style.cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
            when (style.join) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter },
        )
    }
}
