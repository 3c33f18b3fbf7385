package unnamed

import android.content.Context

/**
 * The languages the video message screen and the group screen use, as LocalePreferences keeps them
 * in the "boty" preferences: the speaker's (the user's own) language is the owner's, the subtitle
 * language the foreign one. The screen's choices are written back under the same keys.
 */
object LanguagePrefs {
    private fun prefs(context: Context) = context.getSharedPreferences("boty", Context.MODE_PRIVATE)

    @JvmStatic
    fun loadSpeakerLanguage(context: Context): Language = LocalePreferences.getOwnerOrLocale(context)

    @JvmStatic
    fun loadSubtitleLanguage(context: Context): Language = LocalePreferences.getForeignOwner(context)

    @JvmStatic
    fun saveSpeakerLanguage(context: Context, language: Language) {
        prefs(context).edit().putString("owner", language.code).apply()
    }

    @JvmStatic
    fun saveSubtitleLanguage(context: Context, language: Language) = LocalePreferences.setForeign(context, language)

    /** The user's own language code (LocalePreferences.getOwnerOrLocale). */
    @JvmStatic
    fun code(context: Context): String = current(context).code

    /** The user's own language as a Language. */
    @JvmStatic
    fun current(context: Context): Language = LocalePreferences.getOwnerOrLocale(context)
}
