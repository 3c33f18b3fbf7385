package unnamed

import android.content.Context
import java.util.Locale

/** Lookups of [Language]: the offered list, the default, by code. */
object Languages {

    /** Every language the app offers (Serbian first, then LanguageHelper's table). */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val ALL: List<Language> = LanguageHelper.DEFAULT_HOLDER.value as List<Language>

    /** The default speaker language: Serbian. */
    @JvmField
    val DEFAULT: Language = LanguageHelper.SERBIAN

    /** The language with this code, if the app offers it. */
    @JvmStatic
    fun find(code: String?): Language? = LanguageHelper.findLanguageByCode(code)

    /** The same lookup under the name ActivityAction calls. */
    @JvmStatic
    fun fromCode(code: String?): Language? = find(code)

    /** The language for a code: LanguageHelper's entry (with its flag), else one named in its own tongue. */
    fun forCode(code: String): Language {
        find(code)?.let { return it }
        val locale = Locale.forLanguageTag(code)
        val name = locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(locale) }
        return Language(code, name, "", code, locale.toLanguageTag(), locale)
    }

    /** The language the device's speech recogniser is given for [language]: the one its tag names. */
    fun resolve(context: Context, language: Language): Language {
        val tag = language.tag
        return if (tag == null || tag == language.code) language else forCode(tag)
    }
}
