package unnamed

import androidx.compose.ui.graphics.Color

/** The app's colours as packed Color longs, for the Java screens (the same colours as BotyScreen.kt's). */
object AppColors {
    @JvmField val primary: Long = BotPrimary.value.toLong()
    @JvmField val accent: Long = BotAccent.value.toLong()
    @JvmField val background: Long = BotBackground.value.toLong()
    @JvmField val muted: Long = BotSubtext.value.toLong()
    @JvmField val highlight: Long = BotHighlight.value.toLong()
    /** The screen and card background. */
    @JvmField val surface: Long = BotBackground.value.toLong()
    /** A light tint of the accent: one's own bubbles, text on the primary bar. */
    @JvmField val light: Long = Color(0xFFDDF4F1).value.toLong()
}
