package unnamed

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

/**
 * Call signalling blocks; [kind] picks the block and the types of [a] and [b]. [completion] is the
 * continuation slot of the launch form and is not used.
 *
 * Kind 6 (the incoming-call screen's decline): a = the call; tells the caller's side through the
 * backend (`odbij` {from, room}).
 * Kind 8 (the incoming-call push; AuthFlowCoroutine case 8): a = the service, b = the call; returns the name to show: the
 * contact whose hash the caller sent (sh), else the name the caller sent, else the call's fallback.
 * Kind 20 (DeclineReceiver; AuthFlowCoroutine case 21): a = the call, b = the receiver's pending result; the same, then the
 * broadcast is finished, whatever the request gave.
 */
class CallTask(
    private val a: Any?,
    private val b: Any?,
    @Suppress("unused") private val completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {

    constructor(a: Any?, completion: Continuation<*>?, kind: Byte) : this(a, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind.toInt()) {
            6 -> {
                val call = a as CallInfo
                ApiClient.instance1.rejectInvite(call.from, call.room)
            }
            8 -> return AuthFlowCoroutine(a, b, 8)(scope)
            20 -> return AuthFlowCoroutine(a, b, 21)(scope)
            else -> error("CallTask kind $kind")
        }
        return Unit
    }
}
