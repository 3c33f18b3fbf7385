/* Adapter: the shrunk name under which the Java screens call Modifier.background(color, shape) (Compose foundation 1.7.6). */
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import unnamed.UiModifier

object a {
    @JvmStatic
    fun a(modifier: Modifier, color: Long, shape: Shape): UiModifier =
        UiModifier.wrap(modifier.background(Color(color.toULong()), shape))
}
