package unnamed

import android.content.Context
import android.speech.tts.TextToSpeech

/** Speaks the assistant's replies through the device's TextToSpeech engine. */
class TtsHelper(private val context: Context) {
    @JvmField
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
        if (!ready) return
        SpeechPlayer(textToSpeech).speak(text, language as Language)
    }
}
