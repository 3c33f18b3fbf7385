/*
 * Adapters for Compose types (runtime 1.7.6, ui, foundation, material3 1.3.1) under the names
 * VideoMessageActivity.java declares them with. The real objects don't implement these names, so
 * each alias wraps the real one and hands every call on to it (Kotlin delegation); where the
 * real type is final (FontWeight, ButtonColors, CompositionLocalMap values) the alias only holds
 * it and the adapters that receive it take `real` out.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** Modifier, as the Java screens hold it. */
open class UiModifier(@JvmField val real: Modifier) : Modifier by real {
    override fun equals(other: Any?) = other is UiModifier && other.real == real
    override fun hashCode() = real.hashCode()

    companion object {
        @JvmStatic
        fun of(modifier: Modifier): UiModifier = modifier as? UiModifier ?: UiModifier(modifier)

        /** The same, under the other name the adapters call. */
        @JvmStatic
        fun wrap(modifier: Modifier): UiModifier = of(modifier)
    }
}


/** MeasurePolicy of a Box / Column / Row layout node. */
class BoxPolicy(private val real: MeasurePolicy) : MeasurePolicy by real {
    override fun equals(other: Any?) = other is BoxPolicy && other.real == real
    override fun hashCode() = real.hashCode()
}

class ColumnPolicy(private val real: MeasurePolicy) : MeasurePolicy by real {
    override fun equals(other: Any?) = other is ColumnPolicy && other.real == real
    override fun hashCode() = real.hashCode()
}

class RowPolicy(private val real: MeasurePolicy) : MeasurePolicy by real {
    override fun equals(other: Any?) = other is RowPolicy && other.real == real
    override fun hashCode() = real.hashCode()
}

/** Alignment.Horizontal / Alignment.Vertical. */
class HorizontalAlignment(private val real: Alignment.Horizontal) : Alignment.Horizontal by real, HorizontalBias


/** Arrangement.spacedBy(space.dp). */
class SpacedArrangement(space: Float) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)

/** A Shape (rounded corners or a circle). */
class CornerShape(private val real: Shape) : Shape by real {
    override fun equals(other: Any?) = other is CornerShape && other.real == real
    override fun hashCode() = real.hashCode()
}

/** RectangleShape. */
class RectShape : Shape by RectangleShape


/** PaddingValues. */
class ButtonPadding(private val real: PaddingValues) : PaddingValues by real

/** FontWeight (final; held). */
class FontWeightValue(@JvmField val real: FontWeight) : Carrier {
    override fun carried(): Any? = real

    companion object {
        @JvmField val SEMI_BOLD = FontWeightValue(FontWeight.SemiBold)
        @JvmField val BOLD = FontWeightValue(FontWeight.Bold)
    }
}

/** SnapshotMutationPolicy; STRUCTURAL is structuralEqualityPolicy(). */
class EqualityPolicy private constructor(private val real: SnapshotMutationPolicy<Any?>) :
    SnapshotMutationPolicy<Any?> by real {
    companion object {
        @JvmField val STRUCTURAL = EqualityPolicy(structuralEqualityPolicy())
        @JvmField val DEFAULT = STRUCTURAL
    }
}

/** MutableState, as the Java screens hold the activity's own. */
class ObservableState(private val real: MutableState<Any?>) : MutableValue, MutableState<Any?> by real

/**
 * A ComposeUiNode setter (ComposeUiNode.SetModifier …), held; NodeUpdates applies it. The static
 * set(composer, setter, value) is Updater.set in the argument order the plans screen uses.
 */
class NodeUpdater(@JvmField val real: (Any?, Any?) -> Unit) : NodeSetter, KeyHashSetter, NodeInit, Carrier {
    override fun carried(): Any? = real

    override fun invoke(node: Any?, value: Any?) {
        real.invoke(node, value)
    }

    companion object {
        @JvmStatic
        fun set(composer: Any?, setter: Any?, value: Any?) {
            UiCalls.set(composer, setter, value)
        }
    }
}
