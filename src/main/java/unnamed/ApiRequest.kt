package unnamed

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import kotlin.coroutines.Continuation

/** The block ApiClient.postJson runs on the IO dispatcher: one kontakti.php action with its JSON body. */
class ApiRequest(
    private val path: String,
    private val body: JSONObject,
    continuation: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = RemoteApiCall.contacts(path, body)
}
