package unnamed

import android.content.BroadcastReceiver
import android.content.Context

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

/**
 * Call signalling blocks; [kind] picks the block and the types of [a] and [b]. [completion] is the
 * continuation slot of the launch form and is not used.
 *
 * Kind 6 (the incoming-call screen's decline): a = the call; tells the caller's side through the
 * backend (`odbij` {from, room}).
 * Kind 8 (the incoming-call push): a = the service, b = the call; returns the name to show: the
 * contact whose hash the caller sent (sh), else the name the caller sent, else the call's fallback.
 * Kind 20 (DeclineReceiver): a = the call, b = the receiver's pending result; the same, then the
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
            8 -> {
                val call = b as CallInfo
                val found = ApiClient.instance1.lookupContactName(a as Context, call.sh)
                return when {
                    !found.isNullOrBlank() -> found
                    call.displayName.isNotBlank() -> call.displayName
                    else -> call.fallbackName
                }
            }
            20 -> {
                val call = a as CallInfo
                val pending = b as BroadcastReceiver.PendingResult
                try {
                    ApiClient.instance1.rejectInvite(call.from, call.room)
                } finally {
                    pending.finish()
                }
            }
            else -> error("CallTask kind $kind")
        }
        return Unit
    }
}
