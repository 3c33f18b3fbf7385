package unnamed

import androidx.compose.ui.graphics.Color

/** Colours on the app's navy: secondary is the white of text on it and of the assistant's bubbles. */
object Palette {
    @JvmField val secondary: Long = Color.White.value.toLong()
}
