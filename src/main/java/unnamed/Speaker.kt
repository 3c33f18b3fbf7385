package unnamed

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.suspendCancellableCoroutine

/** The service's voice: the device's text-to-speech engine. */
class Speaker(private val context: Context) {

    private var tts: TextToSpeech? = null
    private val ready = CompletableDeferred<Boolean>()
    private val pending = ConcurrentHashMap<String, CancellableContinuation<Unit>>()

    /** Starts the engine and says which voice it has for the owner's language. */
    suspend fun prepare(): SpeakerStatus {
        if (tts == null) {
            val engine = TextToSpeech(context) { status -> ready.complete(status == TextToSpeech.SUCCESS) }
            engine.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String) {}
                override fun onDone(utteranceId: String) = finish(utteranceId)
                @Deprecated("Deprecated in Java")
                override fun onError(utteranceId: String) = finish(utteranceId)
            })
            tts = engine
        }
        if (!ready.await()) return SpeakerStatus.MISSING
        val own = (AppState.state.value as AppState).own
        val engine = tts!!
        return when {
            engine.isLanguageAvailable(own.locale) >= TextToSpeech.LANG_AVAILABLE -> SpeakerStatus.LOCAL
            own.tag != null && engine.isLanguageAvailable(Languages.forCode(own.tag).locale) >= TextToSpeech.LANG_AVAILABLE ->
                SpeakerStatus.FALLBACK
            else -> SpeakerStatus.MISSING
        }
    }

    /** Says [text] in [language] and returns when it has been said. */
    suspend fun speak(text: String, language: Language) {
        val engine = tts ?: return
        engine.language = language.locale
        val id = UUID.randomUUID().toString()
        suspendCancellableCoroutine { continuation ->
            pending[id] = continuation
            continuation.invokeOnCancellation { pending.remove(id); engine.stop() }
            if (engine.speak(text, TextToSpeech.QUEUE_FLUSH, null, id) != TextToSpeech.SUCCESS) finish(id)
        }
    }

    private fun finish(id: String) {
        pending.remove(id)?.resume(Unit)
    }

    fun shutdown() {
        tts?.shutdown()
        tts = null
    }
}
