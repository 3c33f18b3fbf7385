package unnamed

/** The app's colours as packed Color longs, for the Java screens (the same colours as BotyScreen.kt's). */
object AppColors {
    @JvmField val primary: Long = BotPrimary.value.toLong()
    @JvmField val accent: Long = BotAccent.value.toLong()
    @JvmField val background: Long = BotBackground.value.toLong()
    @JvmField val muted: Long = BotSubtext.value.toLong()
}
