package unnamed

import android.content.Context
import android.content.Intent
import android.media.AudioFormat
import android.os.Bundle
import android.os.Handler
import android.os.ParcelFileDescriptor
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import androidx.media3.transformer.Composition
import androidx.media3.transformer.EditedMediaItem
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.ExportResult
import androidx.media3.transformer.ProgressHolder
import androidx.media3.transformer.Transformer
import app.boty.ui.VideoMessageActivity
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** A holder VideoPipeTask shares between the start and the cancel step. */
class ke2 {
    @JvmField var a: Any? = null
}

/**
 * VideoPipeTask's start, on the main looper: a speech recogniser (the on-device one when enabled)
 * listens to the pipe's read end while the samples are written, as 16 kHz 16-bit mono PCM, into its
 * write end. The recognised text resumes the task; an error resumes it with null ("no match" with "").
 * recognizer.a keeps the recogniser for the cancel step, text.a the text.
 */
class VideoPipeStart(
    private val onDevice: Boolean,
    private val activity: VideoMessageActivity,
    private val recognizer: ke2,
    private val text: ke2,
    private val mainHandler: Handler,
    private val scope: CoroutineScope,
    private val resume: CancellableContinuation<Any?>,
    private val pipe: Array<ParcelFileDescriptor>,
    private val language: Language,
    private val samples: ShortArray,
) : Runnable {
    override fun run() {
        if (!resume.isActive) return
        val speech = if (onDevice) SpeechRecognizer.createOnDeviceSpeechRecognizer(activity)
        else SpeechRecognizer.createSpeechRecognizer(activity)
        recognizer.a = speech
        speech.setRecognitionListener(object : RecognitionListener {
            override fun onResults(results: Bundle?) {
                val found = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()
                text.a = found ?: ""
                finish(text.a)
            }
            override fun onError(error: Int) = finish(if (error == SpeechRecognizer.ERROR_NO_MATCH) "" else null)
            override fun onReadyForSpeech(params: Bundle?) {}
            override fun onBeginningOfSpeech() {}
            override fun onRmsChanged(rmsdB: Float) {}
            override fun onBufferReceived(buffer: ByteArray?) {}
            override fun onEndOfSpeech() {}
            override fun onPartialResults(partialResults: Bundle?) {}
            override fun onEvent(eventType: Int, params: Bundle?) {}
        })
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE, language.tag ?: language.code)
            .putExtra(RecognizerIntent.EXTRA_AUDIO_SOURCE, pipe[0])
            .putExtra(RecognizerIntent.EXTRA_AUDIO_SOURCE_CHANNEL_COUNT, 1)
            .putExtra(RecognizerIntent.EXTRA_AUDIO_SOURCE_ENCODING, AudioFormat.ENCODING_PCM_16BIT)
            .putExtra(RecognizerIntent.EXTRA_AUDIO_SOURCE_SAMPLING_RATE, 16000)
        speech.startListening(intent)
        scope.launch(Dispatchers.IO) {
            runCatching {
                FileOutputStream(pipe[1].fileDescriptor).use { out ->
                    val bytes = ByteBuffer.allocate(samples.size * 2).order(ByteOrder.LITTLE_ENDIAN)
                    for (s in samples) bytes.putShort(s)
                    out.write(bytes.array())
                }
            }
            runCatching { pipe[1].close() }
        }
    }

    private fun finish(result: Any?) {
        mainHandler.post { (recognizer.a as SpeechRecognizer?)?.destroy(); recognizer.a = null }
        runCatching { pipe[0].close() }
        if (resume.isActive) resume.resume(result)
    }
}

/** VideoPipeTask's cancel step: the recogniser is let go on the main looper and the pipe closed. */
class VideoPipeCancel(
    private val mainHandler: Handler,
    private val recognizer: ke2,
    private val scope: CoroutineScope,
    private val resume: CancellableContinuation<Any?>,
    private val pipe: Array<ParcelFileDescriptor>,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        mainHandler.post { (recognizer.a as SpeechRecognizer?)?.destroy(); recognizer.a = null }
        pipe.forEach { runCatching { it.close() } }
    }
}

/** One recognition pass over the samples (VideoPipeTask); null when the recogniser failed. */
internal suspend fun VideoBotHelper.recognizeSpeech(onDevice: Boolean, activity: VideoMessageActivity, language: Language,
                                                     samples: ShortArray): String? =
    coroutineScope { VideoPipeTask(onDevice, activity, language, samples).run(this) as String? }

/**
 * Starts the export of renderVideo (on the main looper): the renderer writes outFile, its progress goes to the
 * listener twice a second, and cont resumes with the file when it is written, or with the renderer's error.
 */
internal fun VideoBotHelper.startExport(context: Context, item: EditedMediaItem, outFile: File, handler: Handler,
                                        cont: CancellableContinuation<Any?>, listener: ExportListener) {
    val transformer = Transformer.Builder(context).addListener(object : Transformer.Listener {
        override fun onCompleted(composition: Composition, exportResult: ExportResult) {
            if (cont.isActive) cont.resume(outFile)
        }
        override fun onError(composition: Composition, exportResult: ExportResult, exportException: ExportException) {
            if (cont.isActive) cont.resumeWithException(exportException)
        }
    }).build()
    transformer.start(item, outFile.path)
    cont.invokeOnCancellation { handler.post { transformer.cancel() } }
    val holder = ProgressHolder()
    handler.post(object : Runnable {
        override fun run() {
            if (!cont.isActive) return
            if (transformer.getProgress(holder) == Transformer.PROGRESS_STATE_AVAILABLE) listener.onProgress(holder.progress / 100f)
            handler.postDelayed(this, 500)
        }
    })
}

/** A bot's name as the user saved it for that bot ("boty" preferences), or null. */
internal suspend fun VideoBotHelper.fetchBotName(context: Context, bot: BotProfile): String? =
    context.getSharedPreferences("boty", 0).getString("bot_name_" + bot.username, null)
