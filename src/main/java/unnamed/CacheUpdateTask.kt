package unnamed

import android.content.Context

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

/**
 * BotyMessaging's store updates; [kind] picks the block. [completion] is the continuation slot of
 * the launch form and is not used.
 *
 * Kind 1 (a pushed group message, before its notification): a = the service, b = the group id, c =
 * the stored message; someone else's text in another language is translated into the user's
 * language through prevod.php (CacheManager.translate, which keeps the translation or the error).
 * Returns the message as stored then when it got a translation, else null (the pushed one stands).
 */
class CacheUpdateTask(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    @Suppress("unused") private val completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind.toInt()) {
            1 -> {
                val context = a as Context
                val groupId = b as String
                val message = c as GroupMessage
                val language = LanguagePrefs.code(context)
                if (!CacheManager.needsTranslation(message, language)) return null
                CacheManager.translate(context, groupId, listOf(message), language)
                return CacheManager.load(context, groupId).firstOrNull { it.id == message.id && it.translation != null }
            }
            else -> error("CacheUpdateTask kind $kind")
        }
    }
}
