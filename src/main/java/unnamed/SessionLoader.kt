package unnamed

import app.boty.ui.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The main screen's coroutine from onCreate (on its lifecycle scope): follows the app state with
 * ActivityWindowFlagsCollector, which keeps the screen on and the dimming timer going while the
 * assistant runs.
 */
class SessionLoader(
    private val activity: MainActivity,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppStore.readOnly.flow.collect(ActivityWindowFlagsCollector(activity, IndexHolder(), BitmapHolder()))
    }
}
