/*
 * Declared types under which the plans screen (PaketiActivity and its lambdas, including their
 * shrunk R8 names) holds library values it only passes on: composition-local maps, measure
 * policies, node setters, arrangements, alignments, font weights, button colours. The library
 * classes can't take these names, so a ValueRef carries the real value under all of them and the
 * adapters that receive one hand on ValueRef.unwrap(value).
 */
package unnamed

interface LocalValueMap
interface q42
interface BoxMeasurePolicy
interface ColumnMeasurePolicy
interface RowMeasurePolicy
interface LayoutPolicy
interface ni2
interface n20
interface uo1
interface NodeInit
/** A ComposeUiNode setter, (node, value) -> Unit (NodeUpdater and ValueRef hand it on to the real one). */
interface NodeSetter : (Any?, Any?) -> Unit
interface KeyHashSetter
interface ub
interface VerticalArrangement : androidx.compose.foundation.layout.Arrangement.Vertical
interface HorizontalBias
interface VerticalBias
interface VerticalAlignment : androidx.compose.ui.Alignment.Vertical
interface BiasAlignment
interface yn
interface ButtonColorSet
interface ys
interface a22
interface PaddingValues
interface TextWeightValue
interface ComposeNodeFactory : () -> Any?
interface NodeFactory : () -> Any?
/** kotlin Function0 under its shrunk name (click handlers, node factories). */
interface sz0 : Callback0
/** kotlin Function1 under its shrunk name (value-change handlers). */
interface tz0 : Function1<Any?, Any?>
/** kotlin Function3 under the names the content lambdas implement. */
interface TriFunction : Function3<Any?, Any?, Any?, Any?>
interface ContentLambda2 : Function3<Any?, Any?, Any?, Any?>
/** Function0 alias the click handlers are cast to (Callback: see VideoTaskAliases.kt). */
interface ClickAction : () -> Any?

/** androidx.compose.runtime.MutableState under the names the plans screen declares (StateRef carries one). */
interface LoadingState : androidx.compose.runtime.MutableState<Any?>
interface StateHolder : bv1
interface MutableState : androidx.compose.runtime.MutableState<Any?>
/** androidx.compose.runtime.State / MutableState under their shrunk names. */
interface cu2 : androidx.compose.runtime.State<Any?>
interface bv1 : androidx.compose.runtime.MutableState<Any?>, cu2

/** A value class of the Java files that carries a library value (Spacing, ne …): ValueRef.unwrap reads it. */
interface Carrier { fun carried(): Any? }

/** foundation-layout's ColumnScope under the names the card content casts its receiver to (ColumnScopeImpl). */
interface o20 { fun a(modifier: Any?, alignment: Any?): es1 }
interface Scope { fun align(modifier: Any?, alignment: Any?): ModifierRef }
interface ColumnContext
