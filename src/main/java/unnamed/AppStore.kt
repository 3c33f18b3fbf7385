package unnamed

import android.content.Context
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the app-wide [AppState] and reads its stored parts from the "boty" preferences (as
 * LocalePreferences.getOwnerOrLocale/getForeignOwner do with the full language table, not in the build yet).
 */
object AppStore {

    @JvmField
    val mutableState = MutableStateHolder(
        AppState(AssistantState.STOPPED, Languages.forCode("sr"), Languages.forCode("en"), null, "", "", null,
            false, SpeakerStatus.UNKNOWN, true, null, emptyList(), ""))

    @JvmField
    val readOnly = ReadOnlyHolder(mutableState)

    /** The owner's language: the stored one, else the device's (the Serbo-Croatian family reads as Serbian). */
    @JvmStatic
    fun loadUser(context: Context): Language {
        val device = Locale.getDefault().language.takeUnless { it in listOf("sr", "hr", "bs", "me", "sh") } ?: "sr"
        return Languages.forCode(prefs(context).getString("owner", null) ?: device)
    }

    /** The foreign language: the stored one, else English (Serbian for an English owner). */
    @JvmStatic
    fun loadSettings(context: Context): Language {
        val stored = prefs(context).getString("foreign", null)
        val own = loadUser(context).code
        return Languages.forCode(stored?.takeIf { it != own } ?: if (own == "en") "sr" else "en")
    }

    /** Whether a foreign language was chosen. */
    @JvmStatic
    fun loadFlags(context: Context): Boolean = prefs(context).getString("foreign", null) != null

    private fun prefs(context: Context) = context.getSharedPreferences("boty", Context.MODE_PRIVATE)
}

/** The state flow the callers compare-and-set. */
class MutableStateHolder(initial: AppState) : MutableStateFlow<Any?> by MutableStateFlow(initial)

/** The read-only view of the store. */
class ReadOnlyHolder(@JvmField val flow: StateFlow<Any?>)
