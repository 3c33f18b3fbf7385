package unnamed

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

/**
 * BotyMessaging's token sync; [kind] picks the block. [completion] is the continuation slot of the
 * launch form and is not used.
 *
 * Kind 1 (onNewToken): a = the new FCM token; sends it to naplata.php (`fcm`,
 * PlanRepository.sendFcmToken), whose failure stays in its Result.
 */
class SyncTask(
    private val a: Any?,
    @Suppress("unused") private val completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind.toInt()) {
            1 -> PlanRepository.sendFcmToken(a as String)
            else -> error("SyncTask kind $kind")
        }
        return Unit
    }
}
