package unnamed

import android.content.Context
import java.util.Locale

/** The user's own language, as the "boty" preferences keep it under "owner" (the device's language when unset). */
object LanguagePrefs {
    @JvmStatic
    fun code(context: Context): String =
        context.getSharedPreferences("boty", 0).getString("owner", null) ?: Locale.getDefault().language

    /** The user's own language as a Language. */
    @JvmStatic
    fun current(context: Context): Language = Languages.forCode(code(context))
}
