/*
 * Adapter: the shrunk names under which the Java screens call the size modifiers (Compose
 * foundation 1.7.6): b(fillMaxWidth), c (Modifier.fillMaxSize()), d(height), n(width from the empty
 * modifier), o(widthIn(max) from the empty modifier).
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.UiModifier

object b {
    @JvmField
    val c: UiModifier = UiModifier.wrap(Modifier.fillMaxSize())

    @JvmStatic
    fun b(modifier: Modifier, fraction: Float): UiModifier = UiModifier.wrap(modifier.fillMaxWidth(fraction))

    @JvmStatic
    fun d(modifier: Modifier, height: Float): UiModifier = UiModifier.wrap(modifier.height(height.dp))

    @JvmStatic
    fun n(width: Float): UiModifier = UiModifier.wrap(Modifier.width(width.dp))

    @JvmStatic
    fun o(max: Float): UiModifier = UiModifier.wrap(Modifier.widthIn(max = max.dp))
}
