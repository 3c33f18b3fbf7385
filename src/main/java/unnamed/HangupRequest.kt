package unnamed

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

/**
 * CallActivity's hang-up when the screen closes before the call was taken up: the invite to [to]
 * for [room] is withdrawn through the backend (`otkazi` {h, room}), so the other phone stops
 * ringing. Kind 0: [to] is the callee's hash; kind 1: a group's id. [completion] is the
 * continuation slot of the launch form and is not used.
 */
class HangupRequest(
    private val to: String,
    private val room: String,
    @Suppress("unused") private val completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind.toInt()) {
            0, 1 -> ApiClient.instance1.cancelInvite(to, room)
            else -> error("HangupRequest kind $kind")
        }
        return Unit
    }
}
