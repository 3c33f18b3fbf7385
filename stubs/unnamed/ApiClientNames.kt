/*
 * The shrunk library names that ApiClient.kt implements or uses, as far as ApiClient.kt itself
 * needs them. ApiClient merges many library objects under one class: the interfaces it implements,
 * an encoder Configurator and an OutlinedTextField container/decoration box written against
 * R8-named Compose internals. Nothing in the app calls those library parts, so each name here is
 * the plain type they need: interfaces with the members ApiClient overrides or calls, holders of
 * the values they carry, and the real library function where one is plain to reach. The few
 * composables of that code (collect-focus, animate-as-state, remember-updated-state, Box and the
 * material3 decoration box) are internal or need a running composition: they throw if reached.
 * Other files use some of the same short names for other library classes (R8 merges per file).
 */
package unnamed

import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.PropertyReference0Impl

// The interfaces ApiClient implements, each with the members it overrides.
interface b70 { fun a(): ii0 }
interface ia0 { fun b(node: di1) }
interface pj1 { fun c(): iu1 }
interface jt { fun configure(config: op0) }
interface dv2 { fun e(first: Any?, second: Any?): Boolean }
interface ij1 { fun cancel(); fun f() }
interface uu2 { fun d(): Long; fun g(value: Any?): Int; fun i(): Boolean }
interface cc1 { fun getLayoutDirection(): ph1 }
interface b42 {
    fun h(value: Long, type: Int, scope: kg2): Long
    fun j(value: Long, block: to2, continuation: j90): Any?
}

interface ii0
class ji0(@JvmField val a: Float, @JvmField val b: Float) : ii0
interface di1 { fun b() }
typealias ph1 = LayoutDirection
typealias iu1 = Modifier
typealias lw1 = InteractionSource
typealias qs2 = Shape
typealias pj2 = VisualTransformation
typealias j90 = Continuation<Any?>
typealias t01 = kotlin.jvm.functions.Function2<Any?, Int, Any?>
typealias z40 = kotlin.jvm.functions.Function2<Any?, Int, Any?>

/** Modifier.then under its shrunk name; fu1.a is Modifier's companion, the empty modifier. */
fun Modifier.d(other: Modifier): Modifier = then(other)
object fu1 { @JvmField val a: Modifier = Modifier }

/** The alignment holders of ApiClient's companion: two biases, or one. */
class io(@JvmField val a: Float, @JvmField val b: Float)
class ho(@JvmField val a: Float)
class go(@JvmField val a: Float)

// The encoder configuration and the classes and encoders it pairs.
interface op0 { fun registerEncoder(type: Class<*>, encoder: Any) }
interface tn
interface xi
interface cp1
interface ck
interface o10
interface ej
interface e6
interface oi
interface zo1
interface bk
interface yy1
interface fk
class yh private constructor() { companion object { @JvmField val a = yh() } }
class bi private constructor() { companion object { @JvmField val a = bi() } }
class zh private constructor() { companion object { @JvmField val a = zh() } }
class xh private constructor() { companion object { @JvmField val a = xh() } }
class ai private constructor() { companion object { @JvmField val a = ai() } }
class ci private constructor() { companion object { @JvmField val a = ci() } }

// The scroll-dispatch members h and j.
class kg2(@JvmField val b: Any?)
interface uo2 {
    val h: Any?
    val g: Any?
    fun b(first: Any?, value: Long, second: Any?): Long
}
class m02(@JvmField val a: Long)
open class to2(@JvmField val d: Any?, continuation: j90?) {
    @JvmField var c: Long = 0
    open fun invokeSuspend(result: Any?): Any? = notRebuilt()
}
object ub3 { @JvmField val a: Unit = Unit }

/** The composer as ApiClient's shrunk text-field code calls it. */
interface a60 {
    fun W(key: Int): a60
    fun U(key: Int)
    fun p(value: Boolean)
    fun g(value: Boolean): Boolean
    fun f(value: Any?): Boolean
    fun h(value: Any?): Boolean
    fun c(value: Float): Boolean
    fun B(): Boolean
    fun P()
    fun R()
    fun z(): Boolean
    fun q()
    fun k(local: Any): Any?
    fun t(): RestartScope?
}

interface qw2 { val value: Any? }

/** The text-field colours ApiClient reads (packed colour values). */
class n33(
    @JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long,
    @JvmField val e: Long, @JvmField val f: Long, @JvmField val g: Long, @JvmField val h: Long,
    @JvmField val i: Long, @JvmField val j: Long, @JvmField val k: q53, @JvmField val l: Long,
    @JvmField val m: Long, @JvmField val n: Long, @JvmField val o: Long, @JvmField val p: Long,
    @JvmField val q: Long, @JvmField val r: Long, @JvmField val s: Long, @JvmField val t: Long,
    @JvmField val u: Long, @JvmField val v: Long, @JvmField val w: Long, @JvmField val x: Long,
    @JvmField val y: Long, @JvmField val z: Long, @JvmField val a0: Long, @JvmField val b0: Long,
    @JvmField val c0: Long, @JvmField val d0: Long, @JvmField val e0: Long, @JvmField val f0: Long,
    @JvmField val g0: Long, @JvmField val h0: Long, @JvmField val i0: Long, @JvmField val j0: Long,
    @JvmField val k0: Long, @JvmField val l0: Long, @JvmField val m0: Long, @JvmField val n0: Long,
    @JvmField val o0: Long, @JvmField val p0: Long, @JvmField val q0: Long,
)
interface q53
abstract class q20 { abstract var S: n33? }
abstract class r20 {
    companion object {
        @JvmField val a = Any()
        @JvmStatic fun c(scheme: q20, token: Int): Long = notRebuilt()
    }
}
class r53 private constructor() { companion object { @JvmField val a = r53() } }

/** A packed colour; b gives it another alpha, f is transparent. */
class l20(@JvmField val a: Long) {
    companion object {
        @JvmField val f: Long = Color.Transparent.value.toLong()
        @JvmStatic fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
        /** foundation-layout's columnMeasurePolicy, as PackageItemContent calls it (see Policies). */
        @JvmStatic fun a(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int): ValueRef =
            Policies.column(arrangement, alignment, composer, changed)
    }
}
class ik0(@JvmField val a: Float)
/** A border: width in dp and its brush. */
class zp(@JvmField val a: Float, @JvmField val b: Brush)
object rq1 { @JvmStatic fun a(color: Long, width: Float): zp = zp(width, SolidColor(Color(color.toULong()))) }
object gd1 { @JvmStatic fun e0(durationMillis: Int, mask: Int, easing: Any?): Any = tween<Any?>(durationMillis) }
class h42(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)

/** The border element under the name ApiClient uses: Modifier.border with that stroke. */
fun BorderModifierNodeElement(width: Float, brush: Brush, shape: Shape): Modifier =
    Modifier.border(BorderStroke(width.dp, brush), shape)

/** A bound property reference read without kotlin-reflect (ApiClient binds a State's value). */
class bk1(receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Byte) :
    PropertyReference0Impl(receiver, owner, name, signature, flags) {
    override fun get(): Any? = (boundReceiver as qw2).value
}
/** A colour read from a property each time it is drawn. */
class p33(private val getter: bk1) : ColorProducer {
    override fun invoke(): Color = Color((getter.get() as Long).toULong())
}
/** Draws the shape's outline filled with the colour (the text field's container background). */
class sf2(private val shape: Shape, private val color: ColorProducer, kind: Byte) : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult {
        val outline = shape.createOutline(scope.size, scope.layoutDirection, scope)
        return scope.onDrawBehind { drawOutline(outline, color = color()) }
    }
}

// The composables of the text-field code: reachable only inside a composition.
object kq1 { @JvmStatic fun r(source: lw1, composer: a60, changed: Int): qw2 = notRebuilt() }
object nt2 { @JvmStatic fun a(color: Long, spec: Any, composer: a60): qw2 = notRebuilt() }
object v7 { @JvmStatic fun c0(value: Any?, composer: a60): qw2 = notRebuilt() }
object gc { @JvmStatic fun a(width: Float, spec: Any, composer: a60): qw2 = notRebuilt() }
abstract class mr {
    /** AuthFlowCoroutine case 13's bring-into-view parent (an R8 name that file shares); tr is one. */
    abstract fun R(rect: Any?, request: nm): Any?
    companion object { @JvmStatic fun a(modifier: Modifier, composer: a60, changed: Int): Unit = notRebuilt() }
}
object y33 {
    @JvmField val b_2: Float = 16f
    @JvmStatic fun a(
        value: String, innerTextField: t01, visualTransformation: pj2, label: z40, placeholder: z40,
        trailingIcon: z40, singleLine: Boolean, enabled: Boolean, interactionSource: lw1, padding: h42?,
        colors: n33, container: z40, composer: a60, changed: Int, changed1: Int,
    ): Unit = notRebuilt()
}
/** The restart lambdas ApiClient records for its two composables: each runs its call again. */
class h32(
    private val client: ApiClient, private val enabled: Boolean, private val source: lw1, private val modifier: iu1,
    private val colors: n33, private val shape: qs2, private val focused: Float, private val unfocused: Float,
    private val changed: Int, private val defaults: Int,
) : (a60, Int) -> Unit {
    override fun invoke(composer: a60, force: Int) =
        client.container(enabled, source, modifier, colors, shape, focused, unfocused, composer, changed or 1, defaults)
}
class i32(
    private val client: ApiClient, private val value: String, private val innerTextField: t01,
    private val enabled: Boolean, private val singleLine: Boolean, private val visualTransformation: pj2,
    private val source: lw1, private val label: z40, private val placeholder: z40, private val trailingIcon: z40,
    private val colors: n33, private val padding: h42?, private val container: z40, private val changed: Int,
) : (a60, Int) -> Unit {
    override fun invoke(composer: a60, force: Int) = client.decorationBox(
        value, innerTextField, enabled, singleLine, visualTransformation, source, label, placeholder,
        trailingIcon, colors, padding, container, composer, changed or 1,
    )
}

private fun notRebuilt(): Nothing =
    throw UnsupportedOperationException("shrunk library composable, not rebuilt (no caller in the app)")
