/*
 * Adapter for androidx.compose.ui.Modifier (Compose UI 1.7.6) under the type name the Java screens
 * declare their modifiers with. It holds the real modifier and hands every Modifier call on to it,
 * so it goes wherever a Modifier does; the layout adapters (androidx.compose.foundation.a,
 * foundation.layout.a/b, ModifierHelpers …) take any Modifier and give back one of these.
 */
package unnamed

import androidx.compose.ui.Modifier

open class UiModifier(@JvmField val real: Modifier) : Modifier by real {
    override fun equals(other: Any?): Boolean = other is UiModifier && other.real == real

    override fun hashCode(): Int = real.hashCode()

    companion object {
        /** The modifier as a UiModifier (one already is). */
        @JvmStatic
        fun wrap(modifier: Modifier): UiModifier = modifier as? UiModifier ?: UiModifier(modifier)
    }
}
