/* Adapter for androidx.compose.ui.Modifier.Companion (Compose UI 1.7.6), the empty modifier. */
package unnamed

import androidx.compose.ui.Modifier

class EmptyModifier private constructor() : UiModifier(Modifier) {
    companion object {
        @JvmField
        val INSTANCE = EmptyModifier()
    }
}
