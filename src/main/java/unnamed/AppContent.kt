package unnamed

import android.content.Context

/**
 * What CoroutineTask.loadFirstContent loads once into its state. Nothing in the sources calls that
 * method or reads what the state holds, so this carries nothing: load only marks it loaded.
 */
class AppContent private constructor() {
    companion object {
        fun load(@Suppress("UNUSED_PARAMETER") context: Context): AppContent = AppContent()
    }
}
