package unnamed

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import app.boty.ui.VideoMessageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.ShortBuffer

/**
 * The video message screen's coroutines, apart from the screen itself: the recording ticker and
 * the processing job: its quota step (PlanRepository: `poruka` for a recorded message, `titl` for a
 * gallery video, `titl_vrati` when a reserved job fails) and its media stages.
 */
object VideoJobs {

    /** Counts the recording's seconds; at 60 s the recording is stopped. */
    suspend fun tick(onSecond: (Int) -> Unit, onLimit: () -> Unit) {
        var seconds = 0
        while (true) {
            delay(1000)
            seconds++
            onSecond(seconds)
            if (seconds >= 60) {
                onLimit()
                return
            }
        }
    }

    /** The video's length in whole minutes, rounded up (at least 1). */
    fun minutesOf(context: Context, uri: Uri): Int {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(context, uri)
            val ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
            maxOf(1, ((ms + 59_999) / 60_000).toInt())
        } finally {
            retriever.release()
        }
    }

    /**
     * The quota for one job: "poruka" spends a short message, "titl" reserves the video's minutes
     * (with or without the logo). A refusal throws with the server's (or the sign-in) message; a
     * reservation comes back so a failed job can return it.
     */
    suspend fun reserve(context: Context, mode: String, uri: Uri, logo: Boolean): TitleReservation? =
        if (mode == "titl") {
            PlanRepository.requestTitle(minutesOf(context, uri), logo)
        } else {
            PlanRepository.sendMessage(context)
            null
        }

    /** Gives the reserved minutes back (`titl_vrati`); errors are ignored there. */
    suspend fun giveBack(reservation: TitleReservation?) {
        if (reservation != null) PlanRepository.returnTitle(reservation.id)
    }

    /**
     * One processing job: the quota first, then the media stages: the sound as 16 kHz PCM, its voiced
     * parts through the speech recogniser (VideoBotHelper.transcribe), each line translated on the server
     * (prevod.php, kind "poruka" or "titl"; the same text when only subtitles are asked for), the video
     * rendered with its subtitles, shape and watermark, and a copy saved to the gallery. A refusal or a
     * failed stage ends in ErrorState(message), and reserved minutes are given back.
     */
    suspend fun process(activity: VideoMessageActivity, mode: String, uri: Uri, logo: Boolean, shape: VideoShape,
                        backgroundColor: Int, speaker: Language, subtitles: Language, setState: (UiState) -> Unit) {
        var reservation: TitleReservation? = null
        try {
            reservation = reserve(activity, mode, uri, logo)
            setState(ProcessingState("Izdvajam zvuk\u2026", null))
            val pcm = withContext(Dispatchers.IO) {
                val samples = java.io.ByteArrayOutputStream()
                VideoBotHelper.decodeAudioAt16k(activity, uri) { s -> samples.write(s.toInt() and 0xFF); samples.write(s.toInt() shr 8 and 0xFF) }
                val shorts = ShortArray(samples.size() / 2)
                ByteBuffer.wrap(samples.toByteArray()).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(shorts)
                shorts
            }
            val ranges = VideoBotHelper.detectSpeechSegments(PcmAudio(ShortBuffer.wrap(pcm)))
            val segments = ArrayList<TranscriptSegment>()
            ranges.forEachIndexed { i, range ->
                setState(ProcessingState("Prepoznajem govor\u2026", i / ranges.size.toFloat()))
                val text = VideoBotHelper.RENDERER.transcribe(activity, pcm.copyOfRange(range.first, range.last + 1), speaker).trim()
                if (text.isNotEmpty()) segments.add(TranscriptSegment(range.first / 16L, (range.last + 1) / 16L, text, ""))
            }
            if (segments.isEmpty()) throw IllegalStateException("U videu nije prepoznat govor.")
            val translated = speaker.code != subtitles.code
            val lines = segments.mapIndexed { i, segment ->
                setState(ProcessingState("Prevodim\u2026", i / segments.size.toFloat()))
                if (translated) segment.copy(translation = translate(activity, segment.text, speaker, subtitles, mode)) else segment.copy(translation = segment.text)
            }
            setState(ProcessingState("Pravim video\u2026", 0f))
            val out = activity.outputFile.value as File
            VideoBotHelper.RENDERER.renderVideo(activity, uri, out, lines, shape, logo, translated,
                { setState(ProcessingState("Pravim video\u2026", it)) }, backgroundColor, SubtitleStyle.DEFAULT, emptyList())
            val saved = withContext(Dispatchers.IO) { LoadContentTask(activity, null, 5).invokeSuspend(Unit) as Boolean }
            setState(DoneState(saved, lines.map { SubtitleLine(it.text, it.translation) }))
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            giveBack(reservation)
            setState(ErrorState(e.message ?: e.toString()))
        }
    }

    /** prevod.php with the job's kind: TranslationTask's translate (mode 1), off the main thread. */
    suspend fun translate(context: Context, text: String, from: Language, to: Language, kind: String): String =
        withContext(Dispatchers.IO) { TranslationTask(1, null, ContextHolder(context), from, to, text, kind).run() as String }

}
