package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.graphics.Typeface
import android.util.Pair
import androidx.media3.effect.BitmapOverlay
import kotlin.jvm.internal.Ref

/*
 * The video message's subtitle types as VideoBotHelper (render, transcribe) and SubtitleFrameRenderer
 * (the caption overlay) name them; the two files name the same things differently, joined here.
 */

/** The output frame: the message's shape (CIRCLE, VERTICAL, HORIZONTAL) with its pixel size. */
typealias VideoFormat = VideoShape
typealias FrameSize = VideoShape

/** The language spoken in the video. */
typealias SpeechLanguage = Language

/** One recognised piece of speech (from..to in ms), its text and translation. */
data class TranscriptSegment(val startMs: Long, val endMs: Long, val text: String, val translation: String)

/** The 16 kHz mono samples of a video's sound. */
class PcmAudio(@JvmField val samples: java.nio.ShortBuffer)

/** How subtitles are laid out: whole lines, upper-case words that pop in, or words on a highlight. */
enum class LayoutType { LINE, POP, WORDS }
typealias CaptionMode = LayoutType

/** One subtitle shown from startMs until end: the line, and for word layouts its word group and the word lit. */
class Cue(
    @JvmField val startMs: Long,
    @JvmField val end: Long,
    @JvmField val text: String,
    @JvmField val words: List<String>,
    @JvmField val highlightIndex: Int,
)
typealias Caption = Cue

/** A highlighted area of the frame (a face seen at timeMs), shown until end. */
class Block(@JvmField val bounds: RectF, @JvmField val color: Int, @JvmField val timeMs: Long, @JvmField val end: Long) {
    /** An old on-screen text band read by TextLineParser: shown from durationFromMs to durationToMs, filled with fillColor. */
    constructor(durationFromMs: Long, durationToMs: Long, box: RectF, fillColor: Int) : this(box, fillColor, durationFromMs, durationToMs)
}
typealias FaceFrame = Block

/** One line of on-screen text read in the frame at id (ms): its box in frame coordinates and the darkened colour beside it. */
class TextLine(@JvmField val id: Long, @JvmField val box: RectF, @JvmField val text: String, @JvmField val color: Int)

/** A text line's place in the frame grid (TextLineParser.gridCell): column, row and width bucket. */
data class GridCell(val x: Int, val y: Int, val width: Int)

/** A subtitle colour: the accent of the lit word. */
class ColorOption(@JvmField val accentColor: Int)

/** A subtitle font: assets/fonts/<asset>.ttf (null: the bold system font), and its line-height scale. */
class FontType(@JvmField val asset: String?, @JvmField val scale: Float)

/** The subtitles' look: layout, font and colour. */
class SubtitleStyle(@JvmField val layoutType: LayoutType, @JvmField val styleConfig: FontType, @JvmField val theme: ColorOption) {
    val mode: LayoutType get() = layoutType

    fun typeface(context: Context): Typeface =
        styleConfig.asset?.let { runCatching { Typeface.createFromAsset(context.assets, "fonts/$it.ttf") }.getOrNull() }
            ?: Typeface.DEFAULT_BOLD

    companion object {
        /** The look the Java screen renders with: whole lines, bold system font, the brand's accent. */
        @JvmField
        val DEFAULT = SubtitleStyle(LayoutType.LINE, FontType(null, 1f), ColorOption(0xFF19C3B1.toInt()))
    }
}

/** An overlay's placement (anchors and scale), as SubtitleFrameRenderer.createDefaultStyle builds it. */
class StyleConfig(anchor: Pair<*, *>, frameAnchor: Pair<*, *>, scale: Pair<*, *>, tag: Byte)

/** A glow ring: its spread and alpha. */
class FloatIntPair(@JvmField val first: Float, @JvmField val second: Int)

/** A fresh 4x4 identity matrix (OpenGL order). */
object GlMatrixUtils {
    @JvmStatic
    fun newMatrix(): FloatArray = FloatArray(16).also { android.opengl.Matrix.setIdentityM(it, 0) }
}

/** A frame size outside the three shapes. */
object IllegalLayoutHandler {
    @JvmStatic
    fun raise(): Nothing = throw NoWhenBranchMatchedException()
}

/** Reports the export's progress (0..1). */
fun interface ExportListener {
    fun onProgress(progress: Float)
}

/** A bot's names (its profile). */
class BotProfile(val displayName: String, val username: String)

interface SharedContract
interface TaggedContract
interface HelperContract
interface ServiceContract

class Bootstrap
class SharedRegistry
class TaggedAction(@JvmField val tag: Byte)

/**
 * The caption overlay of renderVideo: SubtitleFrameRenderer drawing each frame's subtitle, handed to the
 * renderer as a bitmap overlay. The cursors are the renderer's own holders, started at the refs' values.
 */
fun CaptionOverlay(
    captionStarts: LongArray, captions: ArrayList<Cue>, faceTimes: LongArray, faces: List<Block>, overlay: Bitmap,
    captionCursor: Ref.IntRef, faceCursor: Ref.IntRef, frameCounter: Ref.IntRef, frames: Array<Bitmap?>,
    format: VideoShape, style: SubtitleStyle, font: Typeface, faceBottom: Float?, faceCenterY: Float?,
    lastFrame: Ref.ObjectRef<Any?>,
): BitmapOverlay {
    fun holder(ref: Ref.IntRef) = IndexHolder().also { it.index = ref.element }
    val renderer = SubtitleFrameRenderer(captionStarts, captions, faceTimes, faces, overlay, holder(captionCursor),
        holder(faceCursor), holder(frameCounter), frames, format, style, font, faceBottom, faceCenterY,
        BitmapHolder().also { it.value = lastFrame.element })
    return object : BitmapOverlay() {
        override fun getBitmap(presentationTimeUs: Long): Bitmap = renderer.getFrameAt(presentationTimeUs)
    }
}
