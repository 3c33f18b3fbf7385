/* Adapter: the shrunk name under which ApiClient.kt calls Modifier.drawWithCache (compose-ui). */
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

object a {
    @JvmStatic fun b(modifier: Modifier, block: (CacheDrawScope) -> DrawResult): Modifier = modifier.drawWithCache(block)
}
