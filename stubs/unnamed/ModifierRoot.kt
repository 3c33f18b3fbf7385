/* Adapter for androidx.compose.ui.Modifier.Companion (Compose UI 1.7.6), the empty modifier, under the name ModifierRoot. */
package unnamed

import androidx.compose.ui.Modifier

class ModifierRoot private constructor() : UiModifier(Modifier) {
    companion object {
        @JvmField
        val INSTANCE = ModifierRoot()
    }
}
