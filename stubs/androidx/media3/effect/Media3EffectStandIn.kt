// Stand-in for media3-effect (not served here): the video effects the renderer stand-in
// (androidx.media3.transformer.Transformer) applies to each frame, called members only.
package androidx.media3.effect

import android.graphics.Bitmap
import androidx.media3.common.Effect
import com.google.common.collect.ImmutableList

/** An overlay drawn over the frames. */
abstract class TextureOverlay

/** An overlay given as a bitmap for each frame's presentation time. */
abstract class BitmapOverlay : TextureOverlay() {
    abstract fun getBitmap(presentationTimeUs: Long): Bitmap
}

/** Draws its overlays, in order, over each frame. */
class OverlayEffect(val overlays: ImmutableList<out TextureOverlay>) : Effect

/** Brings each frame to width x height: 0 fits it inside, 1 fits and crops, 2 stretches. */
class Presentation private constructor(val width: Int, val height: Int, val layout: Int) : Effect {
    companion object {
        const val LAYOUT_SCALE_TO_FIT = 0
        const val LAYOUT_STRETCH_TO_FIT = 2

        @JvmStatic
        fun createForWidthAndHeight(width: Int, height: Int, layout: Int) = Presentation(width, height, layout)
    }
}
