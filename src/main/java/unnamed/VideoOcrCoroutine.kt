/*
 * Samples frames at evenly spaced times and runs ML Kit text recognition on each through
 * TextLineParser.recognizeText. It then merges all results with TextLineParser.groupLines, using
 * the same step and frame size. Progress is reported as a fraction before each frame. The
 * retriever and recognizer are released on every exit, and a missing duration or any exception
 * yields an empty list.
 */
package unnamed

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions

class VideoOcrCoroutine(
    val context: Context,
    val uri: Uri,
    val onProgress: (Float) -> Unit,
    val frameSize: FrameSize
) {
    suspend fun run(): List<Any> {
        val retriever = MediaMetadataRetriever()
        val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

        try {
            retriever.setDataSource(context, uri)
            val trajanje = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                ?.toLongOrNull() ?: return emptyList()

            // oko 360 sličica po videu, najmanje 500 ms razmaka
            val korak = (trajanje / 360L).coerceAtLeast(500L)
            val ocitano = ArrayList<TextLine>()
            // With a 60 s video the step is raised from 166 to 500 ms. Starting at half a step
            // reads 250, 750, …, 59750 ms, which is 120 frames.
            var tekuciMs = korak / 2

            while (tekuciMs < trajanje) {
                onProgress(tekuciMs.toFloat() / trajanje)
                val izvor = runCatching {
                    // Time is converted to microseconds and the frame is scaled to fit within
                    // 720x1440; a failed extraction becomes null and that frame is skipped.
                    retriever.getScaledFrameAtTime(
                        tekuciMs * 1000L,
                        MediaMetadataRetriever.OPTION_CLOSEST,
                        720,
                        1440,
                    )
                }.getOrNull()

                if (izvor != null) {
                    try {
                        ocitano.addAll(TextLineParser.recognizeText(izvor, tekuciMs, frameSize, recognizer))
                    } catch (e: Throwable) {
                        if (e is CancellationException) throw e
                        // sličica čiji se tekst ne može pročitati se preskače
                    } finally {
                        // The bitmap is recycled whether or not recognition succeeded, so each
                        // frame is freed before the next one is taken.
                        izvor.recycle()
                    }
                }

                tekuciMs += korak
            }
            return TextLineParser.groupLines(ocitano, korak, frameSize)
        } catch (e: Exception) {
            Log.w("BotyVideo", "stari titl", e)
            return emptyList()
        } finally {
            try {
                retriever.release()
            } catch (e: Throwable) { }
            recognizer.close()
        }
    }
}
