package unnamed

import app.boty.ui.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The main screen's coroutine from onResume when signed in: SuspendChatTask's plan step with the
 * same kind (the pending phone minutes sent under the plan mutex, then the plan line refreshed from
 * the backend's `stanje`).
 */
class SessionRefresher(
    private val activity: MainActivity,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SuspendChatTask(null, activity, kind).invoke(scope)
    }
}
