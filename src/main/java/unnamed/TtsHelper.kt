package unnamed

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** Speaks the assistant's replies through the device's TextToSpeech engine. */
class TtsHelper(private val context: Context) {
    var textToSpeech: TextToSpeech? = null
    private var ready = false

    fun start() {
        textToSpeech = TextToSpeech(context) { status -> ready = status == TextToSpeech.SUCCESS }
    }

    fun shutdown() {
        textToSpeech?.shutdown()
        textToSpeech = null
        ready = false
    }

    /** Speaks [text] in [language] (a [Language]) and returns when it has been spoken; at once when there is no engine. */
    suspend fun speak(text: String, language: Any?) {
        val tts = textToSpeech
        if (tts == null || !ready) return
        (language as? Language)?.let { tts.setLanguage(it.locale) }
        val id = text.hashCode().toString() + System.nanoTime()
        suspendCancellableCoroutine { continuation ->
            tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String?) {}

                override fun onDone(utteranceId: String?) {
                    if (utteranceId == id && continuation.isActive) continuation.resume(Unit)
                }

                @Deprecated("Deprecated in Java")
                override fun onError(utteranceId: String?) {
                    if (utteranceId == id && continuation.isActive) continuation.resume(Unit)
                }
            })
            continuation.invokeOnCancellation { tts.stop() }
            if (tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, id) != TextToSpeech.SUCCESS && continuation.isActive) {
                continuation.resume(Unit)
            }
        }
    }
}
