package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The app-wide [AppState] and its stored parts under the names the callers use: LocalePreferences
 * (the store and the "boty" preferences) is the class behind them.
 */
object AppStore {

    @JvmField
    val mutableState: MutableStateHolder = LocalePreferences.defaultStore

    @JvmField
    val readOnly: ReadOnlyHolder = LocalePreferences.defaultRepo

    /** The owner's language (LocalePreferences.getOwnerOrLocale). */
    @JvmStatic
    fun loadUser(context: Context): Language = LocalePreferences.getOwnerOrLocale(context)

    /** The foreign language (LocalePreferences.getForeignOwner). */
    @JvmStatic
    fun loadSettings(context: Context): Language = LocalePreferences.getForeignOwner(context)

    /** Whether a foreign language was chosen. */
    @JvmStatic
    fun loadFlags(context: Context): Boolean = !LocalePreferences.isForeignUnset(context)
}

/** The state flow the callers compare-and-set. */
class MutableStateHolder(initial: AppState) : MutableStateFlow<Any?> by MutableStateFlow(initial)

/** The read-only view of the store. */
class ReadOnlyHolder(@JvmField val flow: StateFlow<Any?>)
