package unnamed

import android.content.Context

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

/**
 * BotyMessaging's blocks; [kind] picks the block and the types of [a] and [b]. [completion] is the
 * continuation slot of the launch form and is not used.
 *
 * Kind 0 (onNewToken; AuthFlowCoroutine case 9): a = the service, b = the new FCM token; registers it with kontakti.php
 * (`fcm`), only while a Firebase user is signed in and a phone number is kept in "nalog".
 * Kind 2 (a message of a direct chat): a = the service, b = the group id; a group this phone doesn't
 * list yet (a chat someone else opened) is fetched with the group list; a failed fetch changes nothing.
 */
class GroupSelfHeal(
    private val a: Any?,
    private val b: Any?,
    @Suppress("unused") private val completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind.toInt()) {
            0 -> return AuthFlowCoroutine(a, b, 9)(scope)
            2 -> {
                val context = a as Context
                val groupId = b as String
                if (CacheManager.loadGroups(context).none { it.id == groupId }) {
                    runCatching { CacheManager.refreshGroups(context) }
                }
            }
            else -> error("GroupSelfHeal kind $kind")
        }
        return Unit
    }
}
