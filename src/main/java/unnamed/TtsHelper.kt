package unnamed

import android.content.Context
import android.speech.tts.TextToSpeech
import kotlinx.coroutines.CompletableDeferred

/** Speaks the assistant's replies through the device's TextToSpeech engine. */
class TtsHelper(private val context: Context) {
    @JvmField
    var textToSpeech: TextToSpeech? = null
    private val ready = CompletableDeferred<Boolean>()

    fun start() {
        textToSpeech = TextToSpeech(context) { status -> ready.complete(status == TextToSpeech.SUCCESS) }
    }

    fun shutdown() {
        textToSpeech?.shutdown()
        textToSpeech = null
        ready.complete(false)
    }

    /** Speaks [text] in [language] (a [Language]) once the engine has started, and returns when it has been spoken; at once when the engine failed or is shut down. */
    suspend fun speak(text: String, language: Any?) {
        if (!ready.await()) return
        SpeechPlayer(textToSpeech).speak(text, language as Language)
    }
}
