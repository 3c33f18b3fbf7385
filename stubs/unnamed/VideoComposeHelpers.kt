/*
 * Adapters for Compose calls (runtime 1.7.6, ui, foundation, material3 1.3.1) under the names
 * VideoMessageActivity.java calls them by: layout-node setters and the Updater, mutableStateOf,
 * colours as packed Color longs, sp, shapes, and the modifiers whose parameters are value
 * classes (Dp, Color) and so have names Java can't write. The theme colours are the app's own.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The remember sentinel, Composer.Empty. */
object ComposerKeys {
    @JvmField val EMPTY: Any = Composer.Empty
}

/** Color constants and Color.copy(alpha). */
object ColorPalette {
    @JvmField val WHITE: Long = Color.White.value.toLong()
    @JvmField val TRANSPARENT: Long = Color.Transparent.value.toLong()
    @JvmField val DEFAULT_FLAGS: Int = 0
    @JvmField val primaryText: Long = Color(0xFF0F1E3D).value.toLong()
    @JvmField val secondaryText: Long = Color(0xFF5B6B82).value.toLong()
    @JvmField val accentText: Long = Color(0xFF19C3B1).value.toLong()

    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

object ColorMath {
    @JvmStatic
    fun sameColor(a: Long, b: Long): Boolean = a == b
}

/** The app's theme colours for this screen. */
object BrandColors {
    @JvmField val accent: Long = Color(0xFF4ADE80).value.toLong()
    @JvmField val background: Long = Color(0xFF0F172A).value.toLong()
    @JvmField val error: Long = Color(0xFFF87171).value.toLong()
}

/** RoundedCornerShape(dp) and CircleShape. */
object CornerShapes {
    @JvmField val CIRCLE = CornerShape(CircleShape)

    @JvmStatic
    fun rounded(radius: Float) = CornerShape(RoundedCornerShape(radius.dp))
}

/** Arrangement.Top and kotlinx launch. */
object CoreUtils {
    @JvmField val TOP: VerticalArrangement = ValueRef(Arrangement.Top)

    /** launch(scope, context, block) with the `$default` mask: bit 0 = default context, bit 1 = default start. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): LaunchedTask =
        LaunchedTask(scope.launch(if (mask and 1 != 0) EmptyCoroutineContext else context!!, CoroutineStart.DEFAULT,
            block as suspend CoroutineScope.() -> Unit))
}

/** listOf(array) and the lifecycle scope. */
object Helpers {
    @JvmStatic
    fun listOf(items: Array<String>): List<String> = items.asList()

    @JvmStatic
    fun lifecycleScope(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope
}

object ListUtils {
    @JvmStatic
    fun <T> first(list: List<T>): T = list.first()

    @JvmStatic
    fun <T> listOf(items: Array<T>): List<T> = items.asList()
}

/** "prefix" + value + "suffix". */
object StringFormat {
    @JvmStatic
    fun wrap(value: Int, prefix: String, suffix: String): String = prefix + value + suffix
}

/** A `when` with no matching branch. */
object Unreachable {
    @JvmStatic
    fun fail(): Nothing = throw NoWhenBranchMatchedException()
}

/** Modifiers whose parameters are value classes (Dp, Color). */
object ModifierAdapters {
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): UiModifier =
        UiModifier.of(modifier.background(Color(color.toULong()), shape))

    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClick: () -> Any?): UiModifier =
        UiModifier.of(modifier.clickable(enabled = enabled) { onClick() })

    @JvmStatic
    fun padding(modifier: Modifier, all: Float): UiModifier = UiModifier.of(modifier.padding(all.dp))

    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): UiModifier =
        UiModifier.of(modifier.padding(horizontal.dp, vertical.dp))

    @JvmStatic
    fun height(modifier: Modifier, height: Float): UiModifier = UiModifier.of(modifier.height(height.dp))

    @JvmStatic
    fun border(width: Float, color: Long, shape: Shape): Modifier =
        Modifier.border(width.dp, SolidColor(Color(color.toULong())), shape)
}
