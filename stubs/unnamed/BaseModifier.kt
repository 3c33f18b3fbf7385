/* Adapter for androidx.compose.ui.Modifier.Companion (Compose UI 1.7.6), the empty modifier, under the name BaseModifier. */
package unnamed

import androidx.compose.ui.Modifier

class BaseModifier private constructor() : UiModifier(Modifier) {
    companion object {
        @JvmField
        val INSTANCE = BaseModifier()
    }
}
