package unnamed

import app.boty.ui.GrupeActivity
import kotlin.coroutines.Continuation

/**
 * Kind 4: a group message read aloud (ActivityAction case 5) in the language chosen for it; when
 * the reading ends and the screen still marks this message as the one being read, the mark is cleared.
 */
class SpeechTask(
    private val player: SpeechPlayer,
    private val text: String,
    private val language: Language,
    private val activity: GrupeActivity,
    private val message: GroupMessage,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(receiver: Any?) {
        try {
            player.speak(text, language)
        } finally {
            if (activity.speakingMessageId.value == message.id) activity.speakingMessageId.value = null
        }
    }
}
