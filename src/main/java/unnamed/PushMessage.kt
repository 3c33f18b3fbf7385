package unnamed

import android.content.Context

/**
 * The incoming-call push as AuthFlowCoroutine reads it (case 8, case 21 and the fallback): CallInfo
 * under the other name. chatId is the caller (from), id the call's room, and data the payload's
 * fields as BotyMessaging read them.
 */
typealias PushMessage = CallInfo

val PushMessage.chatId: String get() = from
val PushMessage.id: String get() = room
val PushMessage.data: Map<String, String>
    get() = mapOf("room" to room, "from" to from, "name" to name, "gname" to groupName,
        "verified" to if (verified) "1" else "0", "sh" to sh, "g" to if (voice) "1" else "0")

/** The incoming-call push (AuthFlowCoroutine case 8). */
object MessageHandler {
    /**
     * The name to show for the caller: the contact whose hash the caller sent (sh), else the name
     * the caller sent, else the call's fallback.
     */
    suspend fun handle(context: Context, call: PushMessage): String {
        val found = ApiClient.instance1.lookupContactName(context, call.sh)
        return when {
            !found.isNullOrBlank() -> found
            call.displayName.isNotBlank() -> call.displayName
            else -> call.fallbackName
        }
    }
}
