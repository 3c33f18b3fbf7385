/*
 * Parses each full and final recogniser result as JSON and calls the handler when its text matches
 * the wake pattern. Partial results and timeouts are ignored, and errors are only logged.
 */
package unnamed

import android.util.Log
import org.json.JSONObject
import org.vosk.android.RecognitionListener

/** Reads the recogniser's results and tells [handler] when one is a wake phrase ([WakeWordListener.wakePattern]). */
class WakeRecognitionListener(private val handler: WakeWordHandler) : RecognitionListener {

    override fun onResult(hypothesis: String) = check(hypothesis)

    override fun onFinalResult(hypothesis: String) = check(hypothesis)

    override fun onPartialResult(hypothesis: String) {}

    override fun onError(exception: Exception) {
        Log.e("Boty", "wake", exception)
    }

    override fun onTimeout() {}

    private fun check(hypothesis: String) {
        // Regex.matches tests the whole string, so the trimmed text must be the wake phrase
        // itself, not merely contain it.
        val text = JSONObject(hypothesis).optString("text").trim()
        if (WakeWordListener.wakePattern.matches(text)) {
            handler.onWakeWord()
        }
    }
}
