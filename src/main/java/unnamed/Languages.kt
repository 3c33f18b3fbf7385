package unnamed

import android.content.Context
import java.util.Locale

/** Kotlin-side lookups of [Language] by code. */
object Languages {

    /** The language for a code, named in its own tongue (the language table in LanguageHelper is not in the build yet). */
    fun forCode(code: String): Language {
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
