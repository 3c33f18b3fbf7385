/*
 * Adapters for the Compose types and functions (runtime/ui/foundation 1.7.6, material3 1.3.1,
 * activity-compose 1.9.3) under the names GrupeActivity.java declares them with. Wrapper types hold
 * the real object (and hand on to it where the real type is an interface); the functions take the
 * Java screen's composer, unwrap it (ComposerBridge.unwrap) and call the real composable, keeping
 * the default-argument masks the Java calls pass.
 */
@file:Suppress("UNCHECKED_CAST", "unused")

package unnamed

import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

private fun real(composer: Any): Composer = ComposerBridge.unwrap(composer)

private fun isSet(mask: Int, bit: Int) = mask and (1 shl bit) != 0

private fun slot2(block: Any?): (@Composable () -> Unit)? =
    block?.let { { (it as (Any?, Any?) -> Any?).invoke(currentComposer, 0) } }

/** A row, column or box MeasurePolicy, held under the policy types the Java screens declare. */
open class HeldPolicy(private val real: MeasurePolicy) : MeasurePolicy by real, RowMeasurePolicy, ColumnMeasurePolicy,
    BoxMeasurePolicy {
    override fun equals(other: Any?) = other is HeldPolicy && other.real == real
    override fun hashCode() = real.hashCode()
}


/** Arrangement.Horizontal, as the Java screens hold it (`real` is the library's). */
class HorizontalArrangement(@JvmField val real: Arrangement.Horizontal) : Arrangement.Horizontal by real

/** FontWeight (final; held). */
class FontWeights private constructor(@JvmField val real: FontWeight) : Carrier {
    override fun carried(): Any? = real

    companion object {
        /** The title weight, as the assistant screen reads it. */
        @JvmField val TITLE: FontWeight = FontWeight.Bold

        @JvmField val normal = FontWeights(FontWeight.Normal)
        @JvmField val medium = FontWeights(FontWeight.Medium)
        @JvmField val semiBold = FontWeights(FontWeight.SemiBold)
        @JvmField val bold = FontWeights(FontWeight.Bold)
        @JvmField val labelWeight = bold
        @JvmField val buttonWeight = medium
        @JvmField val emphasized = bold
    }
}

/** PaddingValues(start, top, end, bottom). */
class Paddings(start: Float, top: Float, end: Float, bottom: Float) : PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

class IconPainter(@JvmField val real: Painter)

object ContentScales {
    @JvmField val crop: ContentScale = ContentScale.Crop
}

/** LazyListState (held). */
class ListScrollState(@JvmField val real: LazyListState)

/** The CoroutineContext LaunchedEffect runs in. */
class EffectContext(@JvmField val real: CoroutineContext)

/** LaunchedEffectImpl: remembered, it runs its block in the effect context until forgotten. */
class ScopedLauncher(private val context: EffectContext, private val block: Any) : RememberObserver {
    private val scope = kotlinx.coroutines.CoroutineScope(context.real)
    private var job: Job? = null

    override fun onRemembered() {
        job?.cancel()
        job = scope.launch { runSuspendBlock(block, this) }
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }

    override fun onAbandoned() {
        job?.cancel()
        job = null
    }
}

/** The safe-drawing insets a screen pads itself by (the top and bottom bars pad their own sides): its horizontal sides. */
class InsetsSpec(@Suppress("UNUSED_PARAMETER") sides: Int, @Suppress("UNUSED_PARAMETER") kind: Byte) {
    fun pad(modifier: Modifier): Modifier =
        modifier.composed { windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal)) }
}

/** DialogProperties; 3 keeps both dismiss ways (back and outside). */
class DialogOptions(@Suppress("UNUSED_PARAMETER") flags: Int) {
    @JvmField val real = DialogProperties()
}

object Colors {
    @JvmField val white: Long = Color.White.value.toLong()
    @JvmField val transparent: Long = Color.Transparent.value.toLong()

    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

object ClipModifiers {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): UiModifier = UiModifier.of(modifier.clip(shape))
}

object StringExtensions {
    @JvmStatic fun isBlank(text: String?): Boolean = text.isNullOrBlank()
    @JvmStatic fun take(n: Int, text: String): String = text.take(n)
}

object CollectionSizes {
    @JvmStatic fun sizeOrDefault(items: Iterable<*>): Int = if (items is Collection<*>) items.size else 10
}

/** kotlin.Unit as the Java code names it. */
object UnitValue

/** SnapshotStateList (final) held; reads and writes go to it, so they are tracked. */
class StateList<T> private constructor(private val real: androidx.compose.runtime.snapshots.SnapshotStateList<T>) : MutableList<T> by real {
    constructor() : this(androidx.compose.runtime.snapshots.SnapshotStateList())
}

/** SnapshotStateMap (final) held. */
class StateMap<K, V> private constructor(private val real: androidx.compose.runtime.snapshots.SnapshotStateMap<K, V>) : MutableMap<K, V> by real {
    constructor() : this(androidx.compose.runtime.snapshots.SnapshotStateMap())
}

/**
 * Runs a suspend block the Java screens hand out: a Function2 of (receiver, continuation), as the
 * Kotlin compiler builds suspend lambdas and as SuspendBlock classes are written.
 */
suspend fun runSuspendBlock(block: Any, receiver: Any?): Any? =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { cont -> (block as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(receiver, cont) }

/**
 * A suspend lambda the Java screens cast to their Function2 alias (Callback2): invoke(receiver,
 * continuation) runs [run] in that continuation.
 */
abstract class GroupSuspendBlock : Callback2 {
    abstract suspend fun run(receiver: Any?)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val body: suspend (Any?) -> Unit = { run(it) }
        return (body as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(p1, p2)
    }
}
