package unnamed

/**
 * The initializer LanguageHelper.DEFAULT_HOLDER is built with (kind 2): every language the app
 * offers, Serbian (kept out of LanguageHelper.languages) first.
 */
class ByteHolder(@JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = listOf(LanguageHelper.SERBIAN) + LanguageHelper.languages
}
