package unnamed

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * One backend call run as a coroutine body: [api] 0 posts [payload] to kontakti.php, 1 to
 * naplata.php, any other value to grupe.php, each under the action [action].
 */
class RequestBody(
    private val action: String,
    private val payload: JSONObject,
    completion: Continuation<*>?,
    private val api: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (api) {
        0 -> RemoteApiCall.contacts(action, payload)
        1 -> RemoteApiCall.billing(action, payload)
        else -> RemoteApiCall.groups(action, payload)
    }
}
