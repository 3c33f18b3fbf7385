package unnamed

import androidx.compose.runtime.MutableState

import app.boty.ui.IncomingCallActivity

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend blocks the screens launch; [kind] picks the block and the types of the values captured
 * in [a] to [d]. [completion] is the continuation slot of the launch form and is not used.
 *
 * Kind 13 (IncomingCallActivity): a = the activity, b = the call, c = the shown name, d = the
 * verified flag. It looks the caller up by hash among the phone's contacts: a contact's name
 * replaces the name the caller sent, then the verified flag from the push is shown.
 */
class BotCoroutine(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
    @Suppress("unused") private val completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind.toInt()) {
            13 -> {
                val activity = a as IncomingCallActivity
                val call = b as CallInfo
                val name = c as MutableState<Any?>
                val verified = d as MutableState<Any?>
                val found = ApiClient.instance1.lookupContactName(activity, call.sh)
                if (!found.isNullOrBlank()) name.value = found
                verified.value = call.verified
            }
            else -> error("BotCoroutine kind $kind")
        }
        return Unit
    }
}
