/*
 * Adapter: the shrunk names under which the Java screens call Modifier.padding (Compose foundation
 * 1.7.6): f(all), h(horizontal, vertical, mask) with the real default mask (bit 0 horizontal, bit 1
 * vertical).
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.UiModifier

object a {
    @JvmStatic
    fun f(modifier: Modifier, all: Float): UiModifier = UiModifier.wrap(modifier.padding(all.dp))

    @JvmStatic
    fun h(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): UiModifier = UiModifier.wrap(
        modifier.padding(
            horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (mask and 2 != 0) 0.dp else vertical.dp,
        )
    )
}
