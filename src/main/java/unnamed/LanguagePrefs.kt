package unnamed

import android.content.Context

/**
 * The languages the video message screen starts with, from the "boty" preferences the rest of the
 * app keeps: the speaker's language is the owner's ("owner", else the device's, else Serbian), the
 * subtitle language the foreign one ("foreign", else the first offered language other than the
 * speaker's). The screen's choices are written back under the same keys.
 */
object LanguagePrefs {
    private fun prefs(context: Context) = context.getSharedPreferences("boty", Context.MODE_PRIVATE)

    @JvmStatic
    fun loadSpeakerLanguage(context: Context): Language =
        Languages.find(prefs(context).getString("owner", null))
            ?: Languages.find(java.util.Locale.getDefault().language)
            ?: Languages.DEFAULT

    @JvmStatic
    fun loadSubtitleLanguage(context: Context): Language {
        val speaker = loadSpeakerLanguage(context)
        val stored = Languages.find(prefs(context).getString("foreign", null))
        return if (stored != null && stored.code != speaker.code) stored
        else Languages.ALL.first { it.code != speaker.code }
    }

    @JvmStatic
    fun saveSpeakerLanguage(context: Context, language: Language) {
        prefs(context).edit().putString("owner", language.code).apply()
    }

    @JvmStatic
    fun saveSubtitleLanguage(context: Context, language: Language) {
        prefs(context).edit().putString("foreign", language.code).apply()
    }

    /** The user's own language code, as the "boty" preferences keep it under "owner" (the device's language when unset). */
    @JvmStatic
    fun code(context: Context): String =
        prefs(context).getString("owner", null) ?: java.util.Locale.getDefault().language

    /** The user's own language as a Language. */
    @JvmStatic
    fun current(context: Context): Language = Languages.forCode(code(context))
}
