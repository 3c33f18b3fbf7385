/*
 * Listens for a spoken wake phrase with the Vosk speech library and limits recognition to a fixed
 * grammar of phrases. The model is loaded from the service's files directory on the first start
 * and then kept. Each start replaces any running speech service and recognizer.
 */
package unnamed

import app.boty.core.BotyService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.vosk.Model
import org.vosk.Recognizer
import org.vosk.android.SpeechService
import java.io.File

class WakeWordListener(@JvmField val service: BotyService) {

    val modelDir get() = File(service.filesDir, "vosk-en")

    var model: Model? = null
    var speechService: SpeechService? = null
    private var activeRecognizer: Recognizer? = null

    suspend fun startListening(handler: WakeWordHandler) {
        // Stopping first ensures that only one speech service and recognizer are active.
        stopListening()
        if (model == null) {
            model = withContext(Dispatchers.IO) { Model(modelDir.path) }
        }
        val recognizer = Recognizer(model, 16000f, grammarJson)
        val ss = SpeechService(recognizer, 16000f)
        ss.startListening(WakeRecognitionListener(handler))
        speechService = ss
        activeRecognizer = recognizer
    }

    fun stopListening() {
        speechService?.stop()
        speechService?.shutdown()
        speechService = null
        activeRecognizer?.close()
        activeRecognizer = null
    }

    companion object {
        val commands = listOf("body", "bodie", "bodhi", "botty", "boaty", "bot", "bought", "boat", "potty")
        val prefixes = listOf("hey", "hi", "a")

        // Recognizer grammar: every "<prefix> <command> on", every "<command> on", plus the unknown token.
        val grammarJson: String = buildList {
            // With 3 prefixes and 9 commands, this gives 27 prefixed phrases, 9 bare ones and
            // [unk], for 37 entries.
            prefixes.forEach { p -> commands.forEach { c -> add("$p $c on") } }
            commands.forEach { c -> add("$c on") }
            add("[unk]")
        }.let { JSONArray(it) }.toString()
        /**
         * Matches the same phrases as the grammar, for example "hey bot on" or "boat on", but not
         * "hey on".
         */
        val wakePattern = Regex("^(?:(?:hey|hi|a) )?(?:${commands.joinToString("|")}) on$")
    }
}
