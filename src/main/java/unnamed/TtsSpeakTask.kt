package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The call page's capSpeak: [text] is spoken in [language] (speakWithTts: one utterance at a time,
 * the page told when speech starts and ends). [completion] is the continuation slot of the launch
 * form and is not used.
 */
class TtsSpeakCoroutine(
    private val controller: SpeechCaptionController,
    private val text: String,
    private val language: Language,
    @Suppress("unused") private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        speakWithTts(controller, text, language)
        return Unit
    }
}
