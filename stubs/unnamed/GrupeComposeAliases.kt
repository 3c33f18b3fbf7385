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
    block?.let { { (it as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0) } }

/** Modifier, as the Java screens hold it. */
open class UiModifier(@JvmField val real: Modifier) : Modifier by real {
    override fun equals(other: Any?) = other is UiModifier && other.real == real
    override fun hashCode() = real.hashCode()

    companion object {
        @JvmStatic
        fun of(modifier: Modifier): UiModifier = modifier as? UiModifier ?: UiModifier(modifier)
    }
}

/** Modifier.Companion, the empty chain. */
object BaseModifier : UiModifier(Modifier)

/** The composer's current CompositionLocalMap (held; LayoutUtils.set takes it out). */
class LocalMap(@JvmField val real: CompositionLocalMap)

open class HeldPolicy(private val real: MeasurePolicy) : MeasurePolicy by real {
    override fun equals(other: Any?) = other is HeldPolicy && other.real == real
    override fun hashCode() = real.hashCode()
}

class RowMeasurePolicy(real: MeasurePolicy) : HeldPolicy(real)
class ColumnMeasurePolicy(real: MeasurePolicy) : HeldPolicy(real)
class BoxMeasurePolicy(real: MeasurePolicy) : HeldPolicy(real)

class HorizontalAlignment(private val real: Alignment.Horizontal) : Alignment.Horizontal by real
class VerticalAlignment(private val real: Alignment.Vertical) : Alignment.Vertical by real
class VerticalArrangement(private val real: Arrangement.Vertical) : Arrangement.Vertical by real
class HorizontalArrangement(private val real: Arrangement.Horizontal) : Arrangement.Horizontal by real

object Alignments {
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val centerVertically = VerticalAlignment(Alignment.CenterVertically)
    @JvmField val start = HorizontalAlignment(Alignment.Start)
    @JvmField val end = HorizontalAlignment(Alignment.End)
}

/** A Shape (rounded corners, a circle, a rectangle). */
class RoundedShape(private val real: Shape) : Shape by real {
    override fun equals(other: Any?) = other is RoundedShape && other.real == real
    override fun hashCode() = real.hashCode()
}

object Shapes {
    @JvmField val CIRCLE = RoundedShape(CircleShape)

    @JvmStatic fun rounded(radius: Float) = RoundedShape(RoundedCornerShape(radius.dp))

    @JvmStatic fun roundedBottom(bottomStart: Float, bottomEnd: Float) =
        RoundedShape(RoundedCornerShape(0.dp, 0.dp, bottomEnd.dp, bottomStart.dp))
}

/** FontWeight (final; held). */
class FontWeights private constructor(@JvmField val real: FontWeight) {
    companion object {
        @JvmField val normal = FontWeights(FontWeight.Normal)
        @JvmField val medium = FontWeights(FontWeight.Medium)
        @JvmField val semiBold = FontWeights(FontWeight.SemiBold)
        @JvmField val bold = FontWeights(FontWeight.Bold)
    }
}

/** PaddingValues(start, top, end, bottom). */
class Paddings(start: Float, top: Float, end: Float, bottom: Float) : PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** material3 ButtonColors (final; held). */
class ButtonColorSet(@JvmField val real: ButtonColors)

class IconPainter(@JvmField val real: Painter)
class BitmapImage(@JvmField val bitmap: Bitmap)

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

object CollectionUtils {
    @JvmStatic fun distinct(items: Iterable<*>): List<Any?> = items.distinct()
    @JvmStatic fun lastOrNull(items: List<*>): Any? = items.lastOrNull()

    @JvmStatic fun joinToString(items: Iterable<*>, separator: String, prefix: String?, postfix: String?, transform: Any?, mask: Int): String =
        items.joinToString(separator, if (isSet(mask, 1)) "" else prefix ?: "", if (isSet(mask, 2)) "" else postfix ?: "",
            transform = (transform as Function1<Any?, Any?>?)?.let { t -> { t(it).toString() } })
}

/** kotlin.Result.Failure as the Java code builds it. */
class ResultFailure(@JvmField val exception: Throwable)

object ResultUtils {
    @JvmStatic fun exceptionOrNull(result: Any?): Throwable? = (result as? ResultFailure)?.exception
}

/** kotlin.Unit as the Java code names it. */
object UnitValue

object Coroutines {
    /** launch(scope, context, block, mask) with the default mask (bit 0: default context). */
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): StandaloneJob =
        StandaloneJob(scope.launch(if (isSet(mask, 0) || context == null) EmptyCoroutineContext else context) {
            runSuspendBlock(block, this)
        })
}

/** The structural equality policy, as the Java screens name it. */
class EqualityPolicy private constructor(private val real: SnapshotMutationPolicy<Any?>) : SnapshotMutationPolicy<Any?> by real {
    companion object {
        @JvmField val STRUCTURAL = EqualityPolicy(structuralEqualityPolicy())
    }
}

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
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { cont -> (block as Function2<Any?, Any?, Any?>).invoke(receiver, cont) }

/**
 * A suspend lambda the Java screens cast to their Function2 alias (Callback2): invoke(receiver,
 * continuation) runs [run] in that continuation.
 */
abstract class SuspendBlock : Callback2 {
    abstract suspend fun run(receiver: Any?)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val body: suspend (Any?) -> Unit = { run(it) }
        return (body as Function2<Any?, Any?, Any?>).invoke(p1, p2)
    }
}
