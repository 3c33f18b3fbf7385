package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The call page told the peer's language (capPeer): it becomes the stored foreign language, which
 * later calls and the translator start from. [completion] is the continuation slot of the launch
 * form and is not used.
 */
class PeerLanguageTask(
    private val language: Language,
    private val controller: SpeechCaptionController,
    @Suppress("unused") private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        LocalePreferences.setForeign(controller.context, language)
        return Unit
    }
}
