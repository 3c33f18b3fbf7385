// Arrangement's placement helpers are internal to Compose.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Typeface
import android.media.Image
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.SpeechRecognizer
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.media3.common.MediaItem
import androidx.media3.effect.OverlayEffect
import androidx.media3.effect.Presentation
import androidx.media3.transformer.EditedMediaItem
import androidx.media3.transformer.Effects
import app.boty.ui.VideoMessageActivity
import com.google.android.gms.cloudmessaging.CloudMessage
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.common.collect.ImmutableList
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.ShortBuffer
import java.util.ArrayList
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Serves several unrelated roles, and the byte `tag` picks which one applies: a Compose row/column
 * arrangement, Play services task continuations that unwrap RPC bundles, a snapshot equality
 * policy, and a video captioning pipeline. `renderVideo` draws a static overlay bitmap and turns
 * transcript segments into timed captions. It then passes both to a `CaptionOverlay`, together
 * with mutable cursor and frame holders that the overlay shares across frames. The export starts
 * on the main looper while the caller stays suspended. Companion helpers decode audio to 16 kHz
 * mono, split it into voiced ranges, wrap it as WAV and draw the two caption styles.
 */
class VideoBotHelper(@JvmField val tag: Byte) : Arrangement.HorizontalOrVertical, Continuation<Any?, Any?>,
    SuccessContinuation<Any?, Any?>, SharedContract, TaggedContract, SnapshotMutationPolicy<Any?>, HelperContract,
    ServiceContract {

    /**
     * Uses tag 29, which none of the `when` branches name, so `arrange` falls through to
     * space-evenly and `toString` falls back to the default.
     */
    constructor() : this(29) {
        Bootstrap()
    }

    /**
     * The plane argument is never read; it only selects tag 23.
     */
    constructor(plane: Image.Plane) : this(23)

    override val spacing: Dp
        get() = 0.dp

    /**
     * Tag 26 centers, tag 27 spaces between, and any other tag spaces evenly. In right-to-left
     * layouts the reverse flag is set, so positions are mirrored.
     */
    override fun Density.arrange(
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: LayoutDirection,
        outPositions: IntArray
    ) {
        when (tag.toInt()) {
            26 -> if (layoutDirection == LayoutDirection.Ltr) {
                Arrangement.placeCenter(totalSize, sizes, outPositions, false)
            } else {
                Arrangement.placeCenter(totalSize, sizes, outPositions, true)
            }
            27 -> if (layoutDirection == LayoutDirection.Ltr) {
                Arrangement.placeSpaceBetween(totalSize, sizes, outPositions, false)
            } else {
                Arrangement.placeSpaceBetween(totalSize, sizes, outPositions, true)
            }
            else -> if (layoutDirection == LayoutDirection.Ltr) {
                Arrangement.placeSpaceEvenly(totalSize, sizes, outPositions, false)
            } else {
                Arrangement.placeSpaceEvenly(totalSize, sizes, outPositions, true)
            }
        }
    }

    /**
     * This overload has no layout direction, so it always places children in input order, as a
     * vertical arrangement does.
     */
    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        when (tag.toInt()) {
            26 -> Arrangement.placeCenter(totalSize, sizes, outPositions, false)
            27 -> Arrangement.placeSpaceBetween(totalSize, sizes, outPositions, false)
            else -> Arrangement.placeSpaceEvenly(totalSize, sizes, outPositions, false)
        }
    }

    /**
     * Builds everything up front and then suspends on a cancellable continuation that is handed to
     * `startExport`. The call returns only once that continuation is resumed. `faces` may be
     * empty, and then both face positions are null.
     */
    suspend fun renderVideo(
        context: Context,
        uri: Uri?,
        outFile: File,
        segments: List<TranscriptSegment>,
        format: VideoFormat,
        showBadge: Boolean,
        translated: Boolean,
        listener: ExportListener,
        backgroundColor: Int,
        subtitleStyle: SubtitleStyle,
        faces: List<FaceFrame>
    ) {
        val width = format.width
        val height = format.height
        // The overlay covers the whole output frame, and its untouched pixels stay transparent, so
        // the video shows through them.
        val overlay = Bitmap.createBitmap(width.toInt(), height.toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(overlay)
        // Filling with the background colour and then drawing with CLEAR punches a transparent
        // disc through it. The radius is `cx - 5`, so for a 400-px frame the centre is 200 and the
        // radius 195. The 8-px ring is centred on that edge.
        if (format == VideoFormat.CIRCLE) {
            // round message: fill outside the circle, cut it out and draw a ring
            canvas.drawColor(backgroundColor)
            val cx = width / 2f
            val cy = height / 2f
            val radius = cx - 5f
            val clear = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
            canvas.drawCircle(cx, cy, radius, clear)
            val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                this.style = Paint.Style.STROKE; strokeWidth = 8f; color = 0xFF19C3B1.toInt()
            }
            canvas.drawCircle(cx, cy, radius, ring)
        }
        if (showBadge) {
            val paint = TextPaint(Paint.ANTI_ALIAS_FLAG)
            paint.textSize = 22f
            paint.typeface = Typeface.DEFAULT_BOLD
            val label = if (translated) "\ud83e\udd16 Prevod uz bot" else "\ud83e\udd16 Titl uz bot"
            // The width is measured over all three pieces drawn below (label, accent letter,
            // suffix), so the pill is wide enough for the whole line.
            val badgeWidth = paint.measureText(label + "y \u00b7 vendor.example/boty")
            val free = width - badgeWidth
            val left: Float
            val top: Float
            if (format == VideoFormat.CIRCLE) {
                // In circle format the badge is centred, and subtracting 16 offsets it by half of
                // the 32 px of horizontal padding added to the rect. In other formats it is
                // right-aligned with a 24-px margin.
                left = free / 2f - 16f
                top = 70f
            } else {
                top = 24f
                left = free - 32f - 24f
            }
            val rect = RectF(left, top, badgeWidth + left + 32f, top + 42f)
            val bg = Paint(Paint.ANTI_ALIAS_FLAG)
            bg.color = 0xFF0F1E3D.toInt()
            bg.alpha = 200
            canvas.drawRoundRect(rect, 21f, 21f, bg)
            val x = left + 16f
            // A baseline 29 px below the top places the text inside the 42-px-tall pill. Each
            // following `drawText` starts where `measureText` says the previous piece ended.
            val y = top + 29f
            paint.color = 0xFFFFFFFF.toInt()
            canvas.drawText(label, x, y, paint)
            val x2 = paint.measureText(label) + x
            paint.color = 0xFF19C3B1.toInt()
            canvas.drawText("y", x2, y, paint)
            val x3 = paint.measureText("y") + x2
            paint.color = 0xFFFFFFFF.toInt()
            paint.alpha = 220
            canvas.drawText(" \u00b7 vendor.example/boty", x3, y, paint)
        }
        // median face position, kept inside the frame
        val faceCenterY = faces.map { it.bounds.centerY() }.sorted().getOrNull(faces.size / 2)
            ?.let { it.coerceIn(0.12f * height, height * 0.9f) }
        // Takes the middle element of the sorted values (index `size / 2`) as the median, and
        // yields null when there are no faces. For example, bottoms 300, 500 and 900 with height
        // 1000 give 500, which is then clamped to the range 200..980.
        val faceBottom = faces.map { it.bounds.bottom }.sorted().getOrNull(faces.size / 2)
            ?.let { it.coerceIn(0.2f * height, height - 20f) }
        // Face timestamps are copied into a parallel array that the overlay receives alongside the
        // faces themselves.
        val faceTimes = LongArray(faces.size) { faces[it].timeMs }
        val font = subtitleStyle.typeface(context)
        val mode = subtitleStyle.mode
        val captions = ArrayList<Caption>()
        segments.forEachIndexed { index, segment ->
            var text = segment.translation
            // A blank translation falls back to the original segment text. A segment whose text is
            // still empty after trimming produces no caption.
            if (text.isBlank()) {
                text = segment.text
            }
            val line = text.trim()
            if (line.isNotEmpty()) {
                // Captions are clipped to the next segment's start, so they never overlap it. The
                // last segment has no upper bound here.
                val nextStart = segments.getOrNull(index + 1)?.startMs ?: Long.MAX_VALUE
                // LINE mode shows the whole line until 1.5 s after the segment ends, or until the
                // next segment starts if that is sooner. For start 1000, end 3000 and next 4000,
                // it ends at min(4000, 4500) = 4000.
                if (mode == CaptionMode.LINE) {
                    captions.add(
                        Caption(segment.startMs, minOf(nextStart, segment.endMs + 1500L), line, emptyList(), -1)
                    )
                } else {
                    // POP mode upper-cases with `Locale.ROOT`, so the result does not depend on
                    // the device locale.
                    val shown = if (mode == CaptionMode.POP) line.uppercase(Locale.ROOT) else line
                    val words = splitWords(shown)
                    if (words.isNotEmpty()) {
                        val start = segment.startMs
                        // Every word gets at least 250 ms. With 4 words, start 1000 and end 1500,
                        // the words run until max(1500, 2000) = 2000, capped at the next segment's
                        // start.
                        val wordsEnd = minOf(nextStart, maxOf(segment.endMs, words.size * 250L + start))
                        val holdEnd = minOf(nextStart, 600L + wordsEnd)
                        // Each word counts as its length plus 2, so even one-letter words get a
                        // noticeable share of the time.
                        var totalChars = 0
                        for (word in words) {
                            totalChars = word.length + 2 + totalChars
                        }
                        // word start times spread by character count
                        val times = LongArray(words.size + 1)
                        var chars = 0
                        // Each word's start time is proportional to the characters before it. For
                        // the words "hi" and "there", the total is 4 + 7 = 11, so the second word
                        // starts 4/11 of the way to `wordsEnd`.
                        for (t in 0 until words.size + 1) {
                            if (t > 0) {
                                chars = words[t - 1].length + 2 + chars
                            }
                            times[t] = start + (chars / totalChars.toDouble() * (wordsEnd - start)).toLong()
                        }
                        // The final slot is replaced by `holdEnd`, so the last word stays
                        // highlighted through the 600-ms hold rather than ending at `wordsEnd`.
                        times[words.size] = holdEnd
                        // groups of at most 4 words and 16 characters
                        var groupStart = 0
                        while (groupStart < words.size) {
                            var groupLength = words[groupStart].length
                            var last = groupStart
                            var next: Int
                            while (true) {
                                next = last + 1
                                // A group closes at the end of the words, after 4 words (`last -
                                // groupStart` reaches 3), or when the next word plus a space would
                                // push the length over 16. A single word longer than 16 still
                                // forms a group of its own.
                                if (next >= words.size || last - groupStart >= 3 ||
                                    words[next].length + (groupLength + 1) > 16
                                ) {
                                    break
                                }
                                groupLength = words[next].length + 1 + groupLength
                                last = next
                            }
                            // The group holds the words in [groupStart, next), and every caption
                            // in this group shares this same list.
                            val group = words.subList(groupStart, next).toList()
                            for (w in groupStart..last) {
                                // Each word's caption runs from its own start time to the next
                                // word's start. For the last word in the group, `next` equals
                                // `last + 1`, so both branches give the same slot.
                                val end = if (w < last) times[w + 1] else times[next]
                                val begin = times[w]
                                // Spans that rounding has made empty produce no caption, so a word
                                // can be skipped when its time share is under 1 ms.
                                if (end > begin) {
                                    captions.add(Caption(begin, minOf(end, nextStart), line, group, w - groupStart))
                                }
                            }
                            groupStart = next
                        }
                    }
                }
            }
        }
        // A parallel array of caption start times is handed to the overlay for lookup by time.
        val captionStarts = LongArray(captions.size) { captions[it].startMs }
        // These holders are mutable state shared with `CaptionOverlay` across frames. The cursors
        // start at -1, meaning no caption or face has been chosen yet.
        val frames = arrayOfNulls<Bitmap>(2)
        val frameCounter = Ref.IntRef()
        val captionCursor = Ref.IntRef()
        captionCursor.element = -1
        val faceCursor = Ref.IntRef()
        faceCursor.element = -1
        val lastFrame = Ref.ObjectRef<Any?>()
        val captionOverlay = CaptionOverlay(
            captionStarts, captions, faceTimes, faces, overlay, captionCursor, faceCursor, frameCounter, frames,
            format, subtitleStyle, font, faceBottom, faceCenterY, lastFrame
        )
        // There are no audio processors. Video is first resized to the format's dimensions and
        // then composited with the caption overlay.
        val effects = Effects(
            emptyList(),
            listOf(
                Presentation.createForWidthAndHeight(format.width.toInt(), height.toInt(), 1),
                OverlayEffect(ImmutableList.of(captionOverlay))
            )
        )
        val mediaItem = MediaItem.Builder().setUri(uri).build()
        val editedItem = EditedMediaItem.Builder(mediaItem).setEffects(effects).build()
        // Any previous output file is removed before the export writes a new one.
        outFile.delete()
        val handler = Handler(Looper.getMainLooper())
        // The export is started from the main looper, not from the coroutine's thread.
        suspendCancellableCoroutine<Any?> { cont ->
            handler.post { startExport(context, editedItem, outFile, handler, cont, listener) }
        }
    }

    /**
     * Structural equality through `==`, which is what the instance with tag 6 (named by
     * `toString`) provides as a snapshot policy.
     */
    override fun equivalent(a: Any?, b: Any?): Boolean = a == b

    /**
     * Tries on-device recognition first, if the device supports it, with a 25-s limit. A timeout
     * or null result falls back to the other recognizer, which has its own 25-s limit. The call
     * returns an empty string when both fail, so the worst case is about 50 s.
     */
    suspend fun transcribe(activity: VideoMessageActivity, samples: ShortArray, language: SpeechLanguage): String {
        val onDevice = SpeechRecognizer.isOnDeviceRecognitionAvailable(activity)
        if (onDevice) {
            val result = withTimeoutOrNull(25000L) { recognizeSpeech(true, activity, language, samples) }
            if (result != null) {
                return result
            }
        }
        return withTimeoutOrNull(25000L) { recognizeSpeech(false, activity, language, samples) } ?: ""
    }

    /**
     * A fetch that finishes within 3 s wins, even if the name it returns is blank. Otherwise the
     * display name, then the username, then a fixed default is used.
     */
    suspend fun resolveBotName(context: Context, bot: BotProfile): String {
        var name = withTimeoutOrNull(3000L) { fetchBotName(context, bot) }
        if (name == null) {
            name = bot.displayName
            if (name.isBlank()) {
                name = bot.username
                if (name.isBlank()) {
                    name = "Boty"
                }
            }
        }
        return name
    }

    /**
     * With tag 15, a successful task yields its `Bundle`. A failure is logged at DEBUG level (3)
     * only when the "Rpc" tag is loggable, and is then rethrown as an `IOException` carrying the
     * cause. Other tags read the "notification_data" intent and wrap it in a `CloudMessage`, or
     * return null when it is absent.
     */
    @Throws(IOException::class)
    override fun then(task: Task<Any?>): Any? {
        when (tag.toInt()) {
            15 -> {
                if (task.isSuccessful) {
                    return task.result as Bundle?
                }
                if (Log.isLoggable("Rpc", 3)) {
                    Log.d("Rpc", "Error making request: " + task.exception)
                }
                throw IOException("SERVICE_NOT_AVAILABLE", task.exception)
            }
            else -> {
                val intent = (task.result as Bundle).getParcelable<Intent>("notification_data")
                return if (intent != null) CloudMessage(intent) else null
            }
        }
    }

    /**
     * A bundle holding the "google.messenger" key becomes a null result. Any other bundle,
     * including null, is passed through unchanged as an already-completed task.
     */
    override fun then(input: Any?): Task<Any?> {
        val bundle = input as Bundle?
        if (bundle != null && bundle.containsKey("google.messenger")) {
            return Tasks.forResult(null)
        }
        return Tasks.forResult(bundle)
    }

    override fun toString(): String {
        return when (tag.toInt()) {
            6 -> "StructuralEqualityPolicy"
            26 -> "Arrangement#Center"
            27 -> "Arrangement#SpaceBetween"
            28 -> "Arrangement#SpaceEvenly"
            else -> super.toString()
        }
    }

    /**
     * Shared instances whose tag decides which behaviour they show. `RENDERER` backs
     * `renderTranslatedVideo`, and `RPC_RESULT` (tag 15) and `STRUCTURAL_EQUALITY` (tag 6) match
     * branches above.
     */
    companion object {
        const val DEFAULT_VALUE = 0

        @JvmField
        val TAG_1 = VideoBotHelper(1)

        @JvmField
        val TAG_2 = VideoBotHelper(2)

        @JvmField
        val TAG_3 = VideoBotHelper(3)

        @JvmField
        val TAG_4 = VideoBotHelper(4)

        @JvmField
        val ACTION_7 = TaggedAction(7)

        @JvmField
        val ACTION_8 = TaggedAction(8)

        @JvmField
        val ACTION_9 = TaggedAction(9)

        @JvmField
        val ACTION_10 = TaggedAction(10)

        @JvmField
        val STRUCTURAL_EQUALITY = VideoBotHelper(6)

        @JvmField
        val RENDERER = VideoBotHelper(7)

        @JvmField
        val ACTION_16 = TaggedAction(16)

        @JvmField
        val ACTION_17 = TaggedAction(17)

        @JvmField
        val TAG_9 = VideoBotHelper(9)

        @JvmField
        val TAG_10 = VideoBotHelper(10)

        @JvmField
        val TAG_11 = VideoBotHelper(11)

        @JvmField
        val TAG_12 = VideoBotHelper(12)

        @JvmField
        val ACTION_25 = TaggedAction(25)

        @JvmField
        val REGISTRY = SharedRegistry()

        @JvmField
        val RPC_RESULT = VideoBotHelper(15)

        @JvmField
        val TAG_16 = VideoBotHelper(16)

        @JvmField
        val TAG_17 = VideoBotHelper(17)

        @JvmField
        val TAG_18 = VideoBotHelper(18)

        @JvmStatic
        suspend fun renderTranslatedVideo(
            context: Context,
            uri: Uri?,
            outFile: File,
            segments: List<TranscriptSegment>,
            format: VideoFormat,
            showBadge: Boolean,
            listener: ExportListener,
            backgroundColor: Int,
            subtitleStyle: SubtitleStyle
        ) {
            // Always marks the badge as translated and passes no faces, so the face-based
            // positions are null.
            RENDERER.renderVideo(
                context, uri, outFile, segments, format, showBadge, true, listener, backgroundColor,
                subtitleStyle, emptyList()
            )
        }

        /**
         * Streams decoded samples to `out` one at a time instead of collecting them. A source with
         * no audio track calls `out` zero times.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun decodeAudioAt16k(context: Context, uri: Uri, out: (Short) -> Unit) {
            val ex = MediaExtractor()
            try { ex.setDataSource(context, uri, null) } catch (e: Throwable) { ex.release(); throw e }
            // Picks the first track whose MIME type starts with "audio/". Tracks without a MIME
            // type are skipped.
            var track = -1
            for (i in 0 until ex.trackCount) {
                val mime = ex.getTrackFormat(i).getString(MediaFormat.KEY_MIME) ?: continue
                if (mime.startsWith("audio/")) { track = i; break }
            }
            if (track < 0) {
                ex.release()
                return
            }
            val format: MediaFormat
            val codec: MediaCodec
            try {
                ex.selectTrack(track)
                format = ex.getTrackFormat(track)
                val mime = format.getString(MediaFormat.KEY_MIME)!!
                codec = MediaCodec.createDecoderByType(mime)
            } catch (e: Throwable) {
                ex.release()
                throw e
            }
            try {
                codec.configure(format, null, null, 0)
                codec.start()
            } catch (e: Throwable) {
                codec.release()
                ex.release()
                throw e
            }
            // These starting values come from the container and are replaced when the decoder
            // reports its actual output format.
            var srcRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE)
            var srcCh = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
            val info = MediaCodec.BufferInfo()
            var inputDone = false; var outputDone = false
            // accumulate for rate conversion to 16 kHz
            var acc = 0L; var accN = 0; var acco = 0L
            try {
                while (!outputDone) {
                    if (!inputDone) {
                        // Waits up to 10 ms (10,000 µs) for a free input buffer. If none is ready,
                        // the loop moves on to draining output.
                        val ii = codec.dequeueInputBuffer(10_000)
                        if (ii >= 0) {
                            val buf = codec.getInputBuffer(ii)!!
                            val sz = ex.readSampleData(buf, 0)
                            if (sz < 0) {
                                // When there are no samples left, an empty buffer flagged
                                // end-of-stream is queued, and input stops from then on.
                                codec.queueInputBuffer(ii, 0, 0, 0,
                                    MediaCodec.BUFFER_FLAG_END_OF_STREAM); inputDone = true
                            } else {
                                codec.queueInputBuffer(ii, 0, sz, ex.sampleTime, 0); ex.advance()
                            }
                        }
                    }
                    val oi = codec.dequeueOutputBuffer(info, 10_000)
                    if (oi == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        val of = codec.outputFormat
                        srcRate = of.getInteger(MediaFormat.KEY_SAMPLE_RATE)
                        srcCh = of.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
                        continue
                    }
                    // Other negative codes, such as try-again-later, just loop back to feed more
                    // input.
                    if (oi < 0) continue
                    val outBuf = codec.getOutputBuffer(oi)!!
                    // Output is read as interleaved 16-bit samples in native byte order. The frame
                    // count is bytes / 2 / channels, with the channel count clamped to at least 1.
                    val sb = outBuf.order(ByteOrder.nativeOrder()).asShortBuffer()
                    val ch = if (srcCh < 1) 1 else srcCh
                    val n = info.size / 2 / ch
                    for (i in 0 until n) {
                        // average channels to mono
                        var s = 0
                        for (c in 0 until ch) s += sb.get()
                        acc += (s / ch).toLong(); accN++
                        // emit the running average at a 16 kHz output rate
                        acco += 16_000
                        var emitted = false
                        while (acco >= srcRate) {
                            out((acc / accN).toInt().toShort()); acco -= srcRate; emitted = true
                        }
                        // The average restarts only after an emit, so frames that emit nothing
                        // carry over into the next average.
                        if (emitted) { acc = 0; accN = 0 }
                    }
                    codec.releaseOutputBuffer(oi, false)
                    // The loop ends only when an output buffer carries the end-of-stream flag.
                    if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) outputDone = true
                }
            } finally {
                // `stop` can throw if the codec is in an error state. That is ignored, so
                // `release` for both objects still runs.
                try {
                    codec.stop()
                } catch (ignored: Throwable) {
                }
                codec.release()
                ex.release()
            }
        }

        /**
         * Shrinks the text size by 4 until the words wrap into at most 2 lines and no single word
         * is wider than `maxWidth`. The check against 26 happens before each shrink, so a start of
         * 60 tries 56, 52 and so on down to 28, then 24, and stops there even if the text still
         * does not fit.
         */
        @JvmStatic
        fun drawWordCaption(
            canvas: Canvas,
            width: Int,
            centerY: Float,
            startSize: Float,
            maxWidth: Float,
            subtitleStyle: SubtitleStyle,
            font: Typeface,
            words: List<String>,
            highlightIndex: Int
        ) {
            var size = startSize
            var measuredLines: List<List<Int>>
            while (true) {
                val tp = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { typeface = font; color = 0xFFFFFFFF.toInt() }
                tp.textSize = size
                // The gap between words is a space plus 22% of the text size.
                val sp = tp.measureText(" "); val gap = tp.textSize * 0.22f + sp
                val widths = words.map { tp.measureText(it) }
                // greedy wrap
                val lines = ArrayList<MutableList<Int>>()
                var curW = 0f
                widths.forEachIndexed { idx, w ->
                    if (lines.isNotEmpty() && !(curW + gap + w > maxWidth)) {
                        lines.last().add(idx); curW = gap + w + curW
                    } else {
                        lines.add(mutableListOf(idx)); curW = w
                    }
                }
                measuredLines = lines
                if (lines.size <= 2 && widths.all { it <= maxWidth }) break
                if (size <= 26f) break
                size -= 4f // shrink until it fits in ≤2 lines
            }
            // A fresh paint at the final size is used for drawing. The loop's paints served only
            // for measuring.
            val tp = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { typeface = font; color = 0xFFFFFFFF.toInt(); textSize = size }
            val sp = tp.measureText(" "); val gap = tp.textSize * 0.22f + sp
            val fm = tp.fontMetrics
            // Line height is the font's ascent-to-descent span plus 8%.
            val lineH = (fm.descent - fm.ascent) * 1.08f
            // direction follows the first letter of the first word
            val firstLetter = words.firstOrNull()?.firstOrNull { Character.isLetter(it) }
            val rtlish = if (firstLetter != null) {
                val d = Character.getDirectionality(firstLetter)
                d == Character.DIRECTIONALITY_RIGHT_TO_LEFT || d == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
            } else {
                false
            }
            val outline = TextPaint(tp).apply {
                style = Paint.Style.STROKE; strokeWidth = 0.17f * size; strokeJoin = Paint.Join.ROUND
                color = 0xFF000000.toInt()
            }
            tp.setShadowLayer(size * 0.08f, 0f, size * 0.05f, 0x6E000000)
            val pillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = subtitleStyle.theme.accentColor
            }
            val pad = size * 0.16f
            // Centres the block of lines on `centerY`. Subtracting the negative ascent turns the
            // block's top into the first baseline.
            var ty = centerY - (measuredLines.size * lineH) / 2f - fm.ascent
            for (line in measuredLines) {
                val w = line.sumOf { tp.measureText(words[it]).toDouble() }.toFloat()
                // Each line is centred by taking its word widths plus the gaps between them away
                // from the canvas width and halving the rest.
                var x = (width - ((line.size - 1) * gap + w)) / 2f
                // Right-to-left text is drawn in reverse index order, so the first word ends up on
                // the right.
                val order = if (rtlish) line.reversed() else line
                for (wi in order) {
                    val word = words[wi]; val ww = tp.measureText(word)
                    // In WORDS mode the current word sits on an accent-coloured pill, with dark
                    // text and no shadow or outline.
                    if (wi == highlightIndex && subtitleStyle.mode == CaptionMode.WORDS) {
                        val r = RectF(x - pad, ty + fm.ascent * 0.92f, x + ww + pad, ty + fm.descent * 1.1f)
                        c(canvas, r, size * 0.22f, pillPaint)
                        val onp = TextPaint(tp).apply { color = 0xFF10141C.toInt(); clearShadowLayer() }
                        canvas.drawText(word, x, ty, onp)
                    } else {
                        // outline (stroke) first, then fill
                        canvas.drawText(word, x, ty, outline)
                        val fill = if (wi == highlightIndex) {
                            TextPaint(tp).apply { color = subtitleStyle.theme.accentColor }
                        } else {
                            tp
                        }
                        canvas.drawText(word, x, ty, fill)
                    }
                    x += ww + gap
                }
                ty += lineH
            }
        }

        /**
         * Draws a rounded rect with the same radius on both axes.
         */
        private fun c(canvas: Canvas, rect: RectF, radius: Float, paint: Paint) {
            canvas.drawRoundRect(rect, radius, radius, paint)
        }

        /**
         * Format ordinals 0, 1 and 2 each choose a side margin, a box baseline and a starting text
         * size, and any other ordinal throws. A non-null `baselineOverride` replaces the baseline,
         * and a `width` that differs from the format's own width forces a 40-px margin.
         */
        @JvmStatic
        fun drawTextBox(
            canvas: Canvas,
            format: VideoFormat,
            text: String,
            font: Typeface,
            width: Int,
            baselineOverride: Float?
        ) {
            val height = format.height
            val m = when (format.ordinal) {
                0 -> Triple(110f, height - 100f, 34f)
                1 -> Triple(40f, height * 0.78f, 40f)
                2 -> Triple(160f, height - 40f, 38f)
                else -> throw NoWhenBranchMatchedException()
            }
            var margin = m.first
            var baseline = m.second
            var fontSize = m.third
            if (baselineOverride != null) {
                baseline = baselineOverride
            }
            if (width != format.width.toInt()) {
                margin = 40f
            }
            // The text width is the width minus both margins minus 40 px, which is 20 px of
            // padding on each side to match the `translate` below. For example, 720 − 220 − 40 =
            // 460.
            val r = (width - 2f * margin - 40f).toInt()
            var layout: StaticLayout
            while (true) {
                val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
                    this.textSize = fontSize; typeface = font; color = 0xFFFFFFFF.toInt()
                }
                layout = StaticLayout.Builder.obtain(text, 0, text.length, textPaint, r)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).setLineSpacing(0f, 1.05f).build()
                // Shrinks by 3 until the text fits in 3 lines or the size reaches 22. From 34 that
                // gives 31, 28, 25, 22.
                if (layout.lineCount <= 3 || fontSize <= 22f) break
                fontSize -= 3f // shrink until it fits ≤3 lines
            }
            // The box ends at the baseline and grows upward by the layout height plus 20 px of
            // padding, 10 px above and 10 px below the text.
            val top = baseline - layout.height - 20f
            val rc = RectF(margin, top, width - margin, baseline)
            val bg = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xAA000000.toInt() }
            canvas.drawRoundRect(rc, 18f, 18f, bg)
            canvas.save(); canvas.translate(margin + 20f, top + 10f); layout.draw(canvas); canvas.restore()
        }

        // Splits 16 kHz PCM into voiced ranges (in samples) using 1600-sample RMS windows.
        @JvmStatic
        fun detectSpeechSegments(audio: PcmAudio): List<IntRange> {
            // Each window is 1600 samples, or 100 ms at 16 kHz. The partial tail window is
            // dropped, and input shorter than 1600 samples gives an empty list.
            val p: ShortBuffer = audio.samples
            val numWindows: Int = p.limit() / 1600
            if (numWindows == 0) return emptyList()
            val rms = DoubleArray(numWindows)
            for (w in 0 until numWindows) {
                val start: Int = w * 1600
                var sumSq = 0.0
                for (i in start until (w + 1) * 1600) {
                    val s: Double = p[i].toDouble()
                    sumSq += s * s
                }
                rms[w] = Math.sqrt(sumSq / 1600.0)
            }
            // The 10th-percentile window level is taken as the noise floor and the 90th-percentile
            // level as the speech level.
            val sorted = rms.sorted()
            val noise: Double = sorted[numWindows / 10]
            val speech: Double = sorted[numWindows * 9 / 10]
            // The threshold sits 35% of the way from noise to speech, capped at three times the
            // noise and never below 250. With noise 100 and speech 2100, it is max(250, min(300,
            // 800)) = 300.
            val threshold: Double = Math.max(250.0, Math.min(3.0 * noise, (speech - noise) * 0.35 + noise))
            val out = ArrayList<IntRange>()
            var segStart: Int = -1
            var quiet: Int = 0
            var voiced: Int = 0
            // Blocks with fewer than 3 voiced windows are dropped. Kept blocks are padded by 2
            // windows before and 3 after, within the audio, so block 10..20 becomes windows 8
            // until 23, or samples 12800 until 36800.
            fun emit(endWindowExclusive: Int) {
                if (segStart >= 0 && voiced >= 3) {
                    val a: Int = Math.max(0, segStart - 2)
                    out.add(a * 1600 until Math.min(numWindows, endWindowExclusive + 3) * 1600)
                }
                segStart = -1
                voiced = 0
                quiet = 0
            }
            for (w in 0 until numWindows) {
                val isVoice: Boolean = rms[w] > threshold
                if (segStart < 0) {
                    if (isVoice) {
                        segStart = w
                        voiced = 1
                    }
                } else {
                    // in a voiced block: track voiced-in-block vs quiet gap
                    if (isVoice) { quiet = 0; voiced++ } else { quiet++ }

                    // Six quiet windows in a row (0.6 s) close the block, whose exclusive end is
                    // the window after the last voiced one.
                    if (quiet >= 6) {
                        // gap closed the block
                        emit(w - quiet + 1)
                    } else if (w - segStart >= 100) {
                        // too long → split at the quietest of the last 31 windows
                        val cut = ((w - 30)..w).minBy { rms[it] }
                        emit(cut)
                        if (cut < w) { segStart = cut; voiced = 1 }
                    }
                }
            }
            emit(numWindows) // flush open segment at end
            // If nothing qualified but the 90th-percentile level is above 250, the whole clip is
            // split into fixed 8-s blocks of 80 windows. For 200 windows that gives 0–80, 80–160
            // and 160–200.
            if (out.isEmpty() && speech > 250.0) {
                for (w in 0 until numWindows step 80) {
                    out.add(w * 1600 until Math.min(numWindows, w + 80) * 1600)
                }
            }
            return out
        }

        // Splits on whitespace; long CJK runs are cut into pieces of 6 characters.
        @JvmStatic
        fun splitWords(text: String): ArrayList<String> {
            // Runs of whitespace act as one separator, and empty pieces from leading or trailing
            // whitespace are dropped.
            val parts = Regex("\\s+").split(text).filter { it.isNotEmpty() }
            val result = ArrayList<String>()
            for (word in parts) {
                val hasCjk = word.any {
                    val script = Character.UnicodeScript.of(it.code)
                    script == Character.UnicodeScript.HAN || script == Character.UnicodeScript.HIRAGANA ||
                        script == Character.UnicodeScript.KATAKANA
                }
                // A word with any Han, Hiragana or Katakana character is cut into 6-character
                // pieces only when it is longer than 8, so 10 characters give 6 + 4. Other words
                // are never split.
                result.addAll(if (hasCjk && word.length > 8) word.chunked(6) else listOf(word))
            }
            return result
        }

        // 16 kHz mono 16-bit WAV
        @JvmStatic
        fun toWav(ss: ShortArray): ByteArray {
            // The data size is 2 bytes per sample, the RIFF size counts everything after its own
            // 8-byte header (data + 36), and the whole file is data + 44 bytes. For example, 16000
            // samples give 32000 data bytes and a 32044-byte file.
            val dataBytes = ss.size shl 1
            val chunkSize = dataBytes + 36
            val wavBytes = dataBytes + 44
            // The fmt chunk declares 16 bytes, PCM format 1, one channel, 16000 Hz, 32000 bytes
            // per second (16000 × 2), 2-byte frames and 16 bits per sample, all little-endian.
            val buffer: ByteBuffer = ByteBuffer.allocate(wavBytes)
            buffer.order(ByteOrder.LITTLE_ENDIAN)
                .put("RIFF".toByteArray(Charsets.UTF_8))
                .putInt(chunkSize)
                .put("WAVE".toByteArray(Charsets.UTF_8))
                .put("fmt ".toByteArray(Charsets.UTF_8))
                .putInt(16)
                .putShort(1)
                .putShort(1)
                .putInt(16000)
                .putInt(32000)
                .putShort(2)
                .putShort(16)
                .put("data".toByteArray(Charsets.UTF_8))
                .putInt(dataBytes)
            for (s in ss) {
                buffer.putShort(s)
            }
            return buffer.array()
        }

        @JvmStatic
        fun sessionStorePreferences(context: Context, name: String): SharedPreferences {
            // The file name is a fixed prefix plus `name`, and mode 0 is the private mode.
            return context.getSharedPreferences("com.google.firebase.auth.internal.browserSignInSessionStore.${name}", 0)
        }

        /**
         * Every key present at call time is removed in one editor. The first `apply` is Kotlin's
         * scope function, and the final one is `Editor.apply`, which commits asynchronously.
         */
        @JvmStatic
        fun clearPreferences(p: SharedPreferences) {
            p.edit().apply {
                p.all.keys.forEach {
                    remove(it)
                }
            }.apply()
        }
    }
}
