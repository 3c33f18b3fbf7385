package unnamed

import android.content.Context
import android.speech.tts.TextToSpeech
import kotlinx.coroutines.CompletableDeferred

/** The service's voice: the device's text-to-speech engine. */
class Speaker(private val context: Context) {

    private var tts: TextToSpeech? = null
    private val ready = CompletableDeferred<Boolean>()

    /** Starts the engine and says which voice it has for the owner's language. */
    suspend fun prepare(): SpeakerStatus {
        if (tts == null) {
            tts = TextToSpeech(context) { status -> ready.complete(status == TextToSpeech.SUCCESS) }
        }
        if (!ready.await()) return SpeakerStatus.MISSING
        val own = (AppState.state.value as AppState).own
        val engine = tts!!
        return when {
            engine.isLanguageAvailable(own.locale) >= TextToSpeech.LANG_AVAILABLE ->
                if (onlineOnly(engine, own)) SpeakerStatus.ONLINE else SpeakerStatus.LOCAL
            own.tag != null && engine.isLanguageAvailable(Languages.forCode(own.tag).locale) >= TextToSpeech.LANG_AVAILABLE ->
                SpeakerStatus.FALLBACK
            else -> SpeakerStatus.MISSING
        }
    }

    /** Whether every voice of [language] the engine lists needs the internet (none is on the phone). */
    private fun onlineOnly(engine: TextToSpeech, language: Language): Boolean {
        val voices = engine.voices.orEmpty().filter { it.locale.language == language.locale.language }
        return voices.isNotEmpty() && voices.all {
            it.isNetworkConnectionRequired || TextToSpeech.Engine.KEY_FEATURE_NOT_INSTALLED in it.features
        }
    }

    /** Says [text] in [language] and returns when it has been said. */
    suspend fun speak(text: String, language: Language) = SpeechPlayer(tts).speak(text, language)

    fun shutdown() {
        tts?.shutdown()
        tts = null
    }
}
