package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * One caption of the call: [text] that [eot] ("me" or "them") said in [language]. When [display] is
 * another language, the text is translated into it through the backend (prevod.php, kind "razg": the
 * call's minutes), one translation at a time. The page gets {"k":"cap", who, lang, text, final} with
 * the translation as "tr" (and its language as "to"), or the reason it failed as "err" (no internet,
 * signed out, the month's minutes spent). Then the controller may send the caption it held back
 * while this one was on its way. [completion] is the continuation slot of the launch form and is not used.
 */
class TranscriptJob(
    private val display: Language?,
    private val language: Language,
    private val controller: SpeechCaptionController,
    private val isFinal: Boolean,
    private val eot: String,
    private val text: String,
    @Suppress("unused") private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val message = JSONObject().put("k", "cap").put("who", eot).put("lang", language.code).put("text", text)
            .put("final", isFinal)
        try {
            if (display != null && display.code != language.code) {
                val translation = controller.resultFlow.withLock {
                    withContext(Dispatchers.IO) {
                        TranslationTask(1, null, ContextHolder(controller.context), language, display, text, "razg").run()
                    }
                }
                message.put("tr", translation).put("to", display.code)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            message.put("err", e.message ?: "Prevod nije uspeo.")
        }
        controller.listener.invoke(message)
        controller.mainHandler.post {
            controller.hasSentSegment = false
            val held = controller.pendingMessage
            if (held != null && !controller.released) {
                controller.pendingMessage = null
                controller.handleTranscript(held.first as String, held.second as Language, held.third as String, false)
            }
        }
        return Unit
    }
}
