package unnamed

import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** A screen's read-aloud voice: the device's TextToSpeech (null until it is made or after shutdown). */
class SpeechPlayer(@JvmField var textToSpeech: TextToSpeech?) {
    /** Speaks text in language and returns when it was read, stopped or failed. */
    suspend fun speak(text: String, language: Language) {
        val engine = textToSpeech ?: return
        engine.language = language.locale
        val id = "procitaj-" + System.nanoTime()
        suspendCancellableCoroutine { cont ->
            engine.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String?) {}
                override fun onDone(utteranceId: String?) { if (utteranceId == id && cont.isActive) cont.resume(Unit) }
                @Deprecated("Deprecated in Java")
                override fun onError(utteranceId: String?) { if (utteranceId == id && cont.isActive) cont.resume(Unit) }
                override fun onStop(utteranceId: String?, interrupted: Boolean) { if (utteranceId == id && cont.isActive) cont.resume(Unit) }
            })
            if (engine.speak(text, TextToSpeech.QUEUE_FLUSH, Bundle(), id) != TextToSpeech.SUCCESS && cont.isActive) cont.resume(Unit)
            cont.invokeOnCancellation { engine.stop() }
        }
    }
}
