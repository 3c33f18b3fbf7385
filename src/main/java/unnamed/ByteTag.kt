/*
 * Groups several small behaviours in one class and picks each by the tag byte: layout arrangement
 * (tag 25 centres, every other tag spaces evenly), Task continuations that either unwrap an RPC
 * result (tag 14) or pull a notification intent out of a Bundle, an equality policy, and names for
 * toString. Suspend helpers draw an overlay bitmap and hand an edited media entry to an export
 * runnable on the main thread, or run speech recognition and a title lookup under timeouts. The
 * companion holds shared tagged instances and static audio helpers: decodeAudioPcm streams
 * averaged 16 kHz samples to a callback, and splitSpeechSegments turns PCM into sample ranges that
 * hold speech. The tag is the only instance state, so no call order is required.
 */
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
import android.text.TextPaint
import android.util.Log
import app.boty.ui.VideoMessageActivity
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.io.IOException
import java.nio.ByteOrder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 以 [tag] 區分多種小型實作的共用類別。
 */
class ByteTag(@JvmField val tag: Byte) : ValueProvider, Continuation<Bundle, Any?>, SuccessContinuation<Bundle?, Bundle?>,
    TaskStep, LayoutPolicy, StatePolicy, HorizontalPlacement, VerticalPlacement, SpacedArrangement, MutationPolicy {

    constructor() : this(27) {
        DefaultHolder()
    }

    constructor(plane: Image.Plane) : this(22) {}

    /** 排列間距固定為 0。 */
    override fun getWeight(): Float = 0f

    /** tag=25 => 置中排列；其餘 => 平均分布；非 Ltr 時反向排列。 */
    override fun placeHorizontally(
        density: LayoutDensity, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection2, outPositions: IntArray,
    ) {
        // Every direction other than Ltr counts as right-to-left, so the helper is asked to mirror
        // the positions.
        val layoutRtl = layoutDirection != LayoutDirection2.Ltr
        when (tag.toInt()) {
            25 -> ArrangementPlacement.placeCenter(totalSize, sizes, outPositions, layoutRtl)
            else -> ArrangementPlacement.placeSpaceEvenly(totalSize, sizes, outPositions, layoutRtl)
        }
    }

    /** tag=25 => 置中排列；其餘 => 平均分布；不反向。 */
    override fun measure(
        totalSize: Int, density: LayoutDensity, sizes: IntArray, outPositions: IntArray,
    ) {
        // Vertical placement has no layout direction, so positions are never mirrored here.
        when (tag.toInt()) {
            25 -> ArrangementPlacement.placeCenter(totalSize, sizes, outPositions, false)
            else -> ArrangementPlacement.placeSpaceEvenly(totalSize, sizes, outPositions, false)
        }
    }

    /** 結構相等比較。 */
    override fun areEqual(a: Any?, b: Any?): Boolean = a == b

    /**
     * 繪製疊加用 Bitmap（圓形遮罩與標誌），組成轉檔項目後於主執行緒啟動處理並等待完成。
     */
    suspend fun renderThumbnail(
        context: Context, uri: Uri?, out: File, all: List<TimedEntry>, pos: FrameFormat,
        keepAudio: Boolean, isTranscript: Boolean, tz: MutationBlock, bgColor: Int,
    ) {
        // The bitmap matches the output frame, so the overlay covers the whole video at 1:1.
        val w = pos.width; val h = pos.height
        val bmp = Bitmap.createBitmap(w.toInt(), h.toInt(), Bitmap.Config.ARGB_8888)
        val c = Canvas(bmp)
        // The circle format fills the frame with bgColor and then punches a transparent disc out
        // of it. For example, with w=400 the centre is at 200 and the radius is 195, so a 5 px
        // border of background stays outside an 8 px ring.
        if (pos == FrameFormat.CIRCLE) {
            c.drawColor(bgColor); val cx = w / 2f; val cy = h / 2f; val zr = cx - 5f
            val pf = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
            c.drawCircle(cx, cy, zr, pf)
            c.drawCircle(cx, cy, zr, Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 8f; color = -15088719 })
        }
        if (keepAudio) {
            val pt = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 22f; typeface = Typeface.DEFAULT_BOLD }
            val t1 = if (isTranscript) "🤖 Prevod uz bot" else "🤖 Titl uz bot"
            val wTotal = pt.measureText("${t1}y \u00b7 studio.example/boty")
            // In the circle format, bx=(w-wTotal)/2-16 centres the pill, whose width is wTotal+32,
            // so both margins equal (w-wTotal)/2-16. Otherwise the pill's right edge ends at w-24.
            val lx = w - wTotal; val bx = if (pos == FrameFormat.CIRCLE) lx / 2f - 16f else lx - 32f - 24f; val by = if (pos == FrameFormat.CIRCLE) 70f else 24f
            // The height is 42 and the corner radius is 21, so the short sides are full
            // semicircles.
            c.drawRoundRect(RectF(bx, by, wTotal + bx + 32f, 42f + by), 21f, 21f, Paint(Paint.ANTI_ALIAS_FLAG).apply { color = -15786435; alpha = 200 })
            // The label is drawn in three runs on one baseline. Each run advances x by the
            // measured width of the previous run, so the separately coloured "y" sits flush
            // between the two white parts.
            var x1 = bx + 16f; pt.color = 0xFFFFFFFF.toInt(); c.drawText(t1, x1, by + 29f, pt)
            x1 += pt.measureText(t1); pt.color = -15088719; c.drawText("y", x1, by + 29f, pt)
            x1 += pt.measureText("y"); pt.color = 0xFFFFFFFF.toInt(); pt.alpha = 220; c.drawText(" \u00b7 studio.example/boty", x1, by + 29f, pt)
        }
        // These mutable holders start at -1 and null. The overlay provider receives them and can
        // keep its last chosen entry between frames.
        val lastIndex = Ref.IntRef()
        lastIndex.element = -1
        val lastOverlay = Ref.ObjectRef<Any?>()
        // This array runs parallel to all, one timestamp per entry in the same order.
        val times = LongArray(all.size) { all[it].timestamp }
        val overlay = OverlayFrameProvider(times, all, bmp, lastIndex, lastOverlay, pos)
        val presentation = FramePresentation.createForSize(pos.width.toInt(), h.toInt(), 1)
        val effects = EffectSet(emptyList(), listOf(presentation, FrameOverlayEffect(ImmutableListFactory.singleton(overlay))))
        val clipBuilder = ClipSettingsBuilder()
        DrmSettingsBuilder()
        val liveBuilder = LiveSettingsBuilder()
        // 未設定的時間以 Long 最小值加一表示
        val source = if (uri != null) LocalSource(uri, null, null, emptyList(), FixedList.EMPTY, -9223372036854775807L) else null
        val entry = MediaEntry("", ClipSettings(clipBuilder), source, LiveSettings(liveBuilder), MediaInfo.EMPTY, RequestInfo.EMPTY)
        val local = entry.localSource
        // With no URI there is no local source, so the same sentinel as the source's unset time
        // stands in for the duration.
        val durationUs = if (local == null) -9223372036854775807L else TimeUtil.msToUs(local.durationMs)
        val edited = EditedEntry(entry, false, false, durationUs, -2147483647, effects)
        // The target is removed before the export starts, so no earlier file remains at that path.
        out.delete()
        val handler = Handler(Looper.getMainLooper())
        // The coroutine stays suspended until the posted runnable resumes cont. Posting to the
        // main looper keeps the export's setup on the main thread whatever thread calls this
        // method.
        suspendCancellableCoroutine<Unit> { cont ->
            handler.post(ExportRunnable(context, edited, out, handler, cont, tz))
        }
    }

    /**
     * 將 PCM 音訊轉成文字：裝置端辨識可用時先試，逾時或無結果再改用一般辨識；各自限 25 秒。
     */
    suspend fun recognizeSpeech(context: VideoMessageActivity, pcm: ShortArray, lang: Language): String {
        if (SpeechRecognizer.isOnDeviceRecognitionAvailable(context)) {
            // A null result means a timeout, and only then does control fall through to the
            // general recognizer. Any non-null text, even empty, is returned at once.
            val result = withTimeoutOrNull(25_000L, SpeechRecognitionTask(true, context, lang, pcm))
            if (result != null) return result
        }
        // If the general recognizer also times out, the result is the empty string, not null.
        return withTimeoutOrNull(25_000L, SpeechRecognitionTask(false, context, lang, pcm)) ?: ""
    }

    /**
     * 取得標題：限時 3 秒查詢，失敗時依序退回主標題、備用標題與 "Boty"。
     */
    suspend fun resolveTitle(context: Context, info: TitleSource): String =
        withTimeoutOrNull(3000L, TitleLookupTask(context, info, 29)) ?: info.primaryTitle.ifBlank { info.fallbackTitle.ifBlank { "Boty" } }

    @Throws(IOException::class)
    override fun then(task: Task<Bundle>): Any? = when (tag.toInt()) {
        14 -> {
            when {
                task.isSuccessful -> task.result
                else -> {
                    if (Log.isLoggable("Rpc", Log.DEBUG)) Log.d("Rpc", "Error making request: ${task.exception}")
                    throw IOException("SERVICE_NOT_AVAILABLE", task.exception) }
            }
        }
        else -> {
            // Other tags map the Bundle to a NotificationPayload when it carries the
            // notification_data intent, and to null otherwise.
            val data = task.result.getParcelable<Intent>("notification_data")
            if (data != null) NotificationPayload(data)
            else null
        }
    }

    /**
     * Only tags 5, 25 and 26 have readable names. Tag 25 matches the centring branch used in
     * layout.
     */
    override fun toString(): String = when (tag.toInt()) { 5 -> "StructuralEqualityPolicy"; 25 -> "Arrangement#Center"; 26 -> "Arrangement#SpaceEvenly"; else -> super.toString() }

    override fun then(result: Bundle?): Task<Bundle?> {
        return when {
            // A Bundle that carries the google.messenger key becomes a completed task with a null
            // result. Any other Bundle, null included, passes through unchanged. Both tasks are
            // already complete when returned.
            result != null && result.containsKey("google.messenger") -> Tasks.forResult(null)
            else -> Tasks.forResult(result)
        }
    }

    companion object {
        /**
         * Shared instances, one per tag value. Behaviour depends only on the tag, so two instances
         * with the same tag act alike.
         */
        @JvmField val ZERO: ByteTag = ByteTag(0)
        @JvmField val ONE: ByteTag = ByteTag(1)
        @JvmField val TWO: ByteTag = ByteTag(2)
        @JvmField val THREE: ByteTag = ByteTag(3)
        @JvmField val SIX_ERROR: ErrorUtils = ErrorUtils(6)
        @JvmField val SEVEN_ERROR: ErrorUtils = ErrorUtils(7)
        @JvmField val EIGHT_ERROR: ErrorUtils = ErrorUtils(8)
        @JvmField val NINE_ERROR: ErrorUtils = ErrorUtils(9)
        @JvmField val FIVE: ByteTag = ByteTag(5)
        @JvmField val SIX: ByteTag = ByteTag(6)
        @JvmField val FIFTEEN_ERROR: ErrorUtils = ErrorUtils(15)
        @JvmField val SIXTEEN_ERROR: ErrorUtils = ErrorUtils(16)
        @JvmField val EIGHT: ByteTag = ByteTag(8)
        @JvmField val NINE: ByteTag = ByteTag(9)
        @JvmField val TEN: ByteTag = ByteTag(10)
        @JvmField val ELEVEN: ByteTag = ByteTag(11)
        @JvmField val TWENTY_FOUR_ERROR: ErrorUtils = ErrorUtils(24)
        @JvmField val MUTABLE_PLACEHOLDER: ErrorUtils2 = ErrorUtils2()
        @JvmField val FOURTEEN: ByteTag = ByteTag(14)
        @JvmField val FIFTEEN: ByteTag = ByteTag(15)
        @JvmField val SIXTEEN: ByteTag = ByteTag(16)
        @JvmField val SEVENTEEN: ByteTag = ByteTag(17)

        /** 解碼第一條音軌，將各聲道平均後以每秒 16000 次的速率輸出區間平均振幅。 */
        @JvmStatic
        @Throws(IOException::class)
        fun decodeAudioPcm(context: Context, uri: Uri, m1: SampleCallback) {
            val ex = MediaExtractor()
            // Each setup stage releases whatever it has already acquired before it rethrows, so a
            // failure part-way leaks neither the extractor nor the codec.
            try { ex.setDataSource(context, uri, null) } catch (e: Throwable) { ex.release(); throw e }
            val at = (0 until ex.trackCount).firstOrNull { ex.getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true }
            // A source with no audio track returns without invoking the callback.
            if (at == null) { ex.release(); return }
            ex.selectTrack(at); val fmt = ex.getTrackFormat(at); val mime = fmt.getString(MediaFormat.KEY_MIME)!!
            val codec = try { MediaCodec.createDecoderByType(mime) } catch (e: Throwable) { ex.release(); throw e }
            try { codec.configure(fmt, null, null, 0); codec.start() } catch (e: Throwable) { codec.release(); ex.release(); throw e }
            var sr = fmt.getInteger(MediaFormat.KEY_SAMPLE_RATE); var ch = fmt.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
            val info = MediaCodec.BufferInfo()
            var inDone = false; var outDone = false
            var acc = 0L; var cnt = 0; var debt = 0L
            val targetHz = 16000L // 輸出取樣率

            try {
                while (!outDone) {
                    if (!inDone) {
                        // Input and output are pumped in the same loop with 10 ms waits. Once the
                        // end-of-stream buffer is queued, only output is drained until the codec
                        // reports end of stream.
                        val i = codec.dequeueInputBuffer(10000L)
                        if (i >= 0) {
                            val buf = codec.getInputBuffer(i)!!
                            val n = ex.readSampleData(buf, 0)
                            if (n < 0) {
                                codec.queueInputBuffer(i, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM); inDone = true
                            } else {
                                codec.queueInputBuffer(i, 0, n, ex.sampleTime, 0); ex.advance()
                            }
                        }
                    }

                    val o = codec.dequeueOutputBuffer(info, 10000L)
                    if (o == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        // The decoder may change rate or channel count once decoding has begun, so
                        // later buffers are read with the updated values.
                        val nf = codec.getOutputFormat(); sr = nf.getInteger(MediaFormat.KEY_SAMPLE_RATE); ch = nf.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
                        continue
                    }
                    if (o < 0) continue
                    val ob = codec.getOutputBuffer(o)!!
                    val sb = ob.order(ByteOrder.nativeOrder()).asShortBuffer()
                    val channels = if (ch < 1) 1 else ch
                    // Assumes 16-bit samples, so each frame takes 2 bytes per channel.
                    val frames = info.size / 2 / channels
                    for (i5 in 0 until frames) {
                        var m = 0
                        for (c in 0 until channels) m += sb.get()
                        acc += (m / channels).toLong(); cnt++
                        debt += targetHz
                        var emitted = false
                        while (debt >= sr) {
                            m1.invoke((acc / cnt).toInt().toShort())
                            debt -= sr
                            emitted = true
                        }
                        if (emitted) { acc = 0; cnt = 0 }
                    }

                    codec.releaseOutputBuffer(o, false)
                    if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) outDone = true
                }
            } finally {
                try { codec.stop() } catch (e: Throwable) {}
                codec.release(); ex.release()
            }
        }

        /**
         * 將音訊以 1600 樣本為一格分段：振幅超過門檻視為說話，連續 6 格靜音結束一段，
         * 單段達 100 格時於最後 31 格中最安靜處切開；說話不足 3 格的段落捨棄。
         */
        @JvmStatic
        fun splitSpeechSegments(audio: PcmAudio): List<IntRange> {
            val samples = audio.samples
            // Counts whole 1600-sample windows, not samples. A remainder shorter than one window
            // is ignored, and audio under 1600 samples yields no segments.
            val totalSamples = samples.limit() / 1600

            if (totalSamples == 0) return emptyList()
            val windows = DoubleArray(totalSamples)

            for (w in 0 until totalSamples) {
                var sum = 0.0
                for (i in w * 1600 until (w + 1) * 1600) { val v = samples.get(i).toDouble(); sum += v * v }
                windows[w] = Math.sqrt(sum / 1600.0)
            }
            val sorted = windows.sorted()
            // The threshold is three times the RMS found 20 % of the way up the sorted windows,
            // but never below 250. With 50 windows, sorted[10] sets it.
            val threshold = Math.max(250.0, sorted[totalSamples / 5] * 3.0)
            val segs = ArrayList<IntRange>()

            var segStart = -1
            var silenceRun = 0
            var segSpeech = 0

            fun endSegment(end: Int) {
                if (segStart >= 0 && segSpeech >= 3) {
                    // Padding adds two windows before the start and three after the end, clamped
                    // to the audio, and the result is converted from window indices to sample
                    // indices.
                    segs.add(Math.max(0, segStart - 2) * 1600 until Math.min(totalSamples, end + 3) * 1600)
                }
                segStart = -1; silenceRun = 0; segSpeech = 0
            }

            for (i in 0 until totalSamples) {
                val speech = windows[i] > threshold
                if (segStart < 0) {
                    if (speech) { segStart = i; segSpeech = 1 }
                } else {
                    if (speech) { silenceRun = 0; segSpeech++ } else { silenceRun++ }
                    if (silenceRun >= 6) {
                        // When the sixth silent window in a row arrives at i, i-5 is the first
                        // silent window, so the segment ends there before padding.
                        endSegment(i - silenceRun + 1)
                    } else if (i - segStart >= 100) {
                        // minBy keeps the first of equal minima, so ties cut at the earliest of
                        // the last 31 windows. Control reaches this only after 100 windows without
                        // a six-window silence.
                        val cut = ((i - 30)..i).minBy { windows[it] }
                        endSegment(cut)
                        // Windows after the cut continue as a new segment that counts one window
                        // of speech. A cut at i itself leaves no segment open.
                        if (cut < i) { segStart = cut; segSpeech = 1 }
                    }
                }
            }
            // Closes a segment still open at the end of the audio, so trailing speech is kept once
            // it has at least 3 windows of speech.
            endSegment(totalSamples)
            return segs
        }

        /** 取得瀏覽器登入工作階段所用的 SharedPreferences。 */
        @JvmStatic
        fun getSessionPrefs(context: Context, webClientId: String): SharedPreferences =
            context.getSharedPreferences("com.google.firebase.auth.internal.browserSignInSessionStore.$webClientId", Context.MODE_PRIVATE)

        /** 清空一份 SharedPreferences 中的全部鍵值。 */
        @JvmStatic
        fun clearAll(prefs: SharedPreferences) {
            val editor = prefs.edit()
            // All removals go through one editor and are written together by apply, which does not
            // wait for the write.
            for (key in prefs.all.keys) editor.remove(key)
            editor.apply()
        }
    }
}
