/*
 * Picks the subtitle overlay bitmap for a playback time given in microseconds. It finds the active
 * cue and the active highlight block with binary searches over sorted start times. It repaints
 * only when either index differs from the one last drawn. Repainting alternates between two lazily
 * created buffers and layers glow, block, background and cue text. The holders carry the last
 * buffer and indices between calls, so unchanged times return the cached bitmap without drawing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.opengl.Matrix;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SubtitleFrameRenderer {
    public final Bitmap background;
    /**
     * bufferHolder.index names the buffer slot (0 or 1) drawn last; cueHolder and blockHolder keep
     * the cue and block indices painted into it, where -1 means none.
     */
    public final IndexHolder bufferHolder, cueHolder, blockHolder;
    /**
     * Two slots, filled on first use and reused after that.
     */
    public final Bitmap[] buffers;
    public final ArrayList cues;
    /**
     * Must be sorted ascending, in milliseconds, and parallel to cues, because getFrameAt
     * binary-searches it and uses the hit as an index into cues; blockStarts pairs with blocks the
     * same way.
     */
    public final long[] cueStarts;
    public final List blocks;
    public final long[] blockStarts;
    public final VideoShape frameSize;
    public final SubtitleStyle style;
    public final Typeface typeface;
    public final Float textSize, textSizeOverride;
    /**
     * Its value is the buffer from the latest repaint, returned as-is while the cue and block
     * indices stay the same.
     */
    public final BitmapHolder overlayHolder;
    public final float[] transformMatrix;

    public int version;

    public Bitmap overlayBitmap;

    public int renderKey;

    static {
        GlMatrixUtils.newMatrix();
    }

    public SubtitleFrameRenderer(long[] cueStarts, ArrayList cues, long[] blockStarts, List blocks, Bitmap background, IndexHolder cueHolder, IndexHolder blockHolder, IndexHolder bufferHolder, Bitmap[] buffers, VideoShape frameSize, SubtitleStyle style, Typeface typeface, Float textSize, Float textSizeOverride, BitmapHolder overlayHolder) {
        this.cueStarts = cueStarts;
        this.cues = cues;
        this.blockStarts = blockStarts;
        this.blocks = blocks;
        this.background = background;
        this.cueHolder = cueHolder;
        this.blockHolder = blockHolder;
        this.bufferHolder = bufferHolder;
        this.buffers = buffers;
        this.frameSize = frameSize;
        this.style = style;
        this.typeface = typeface;
        this.textSize = textSize;
        this.textSizeOverride = textSizeOverride;
        this.overlayHolder = overlayHolder;
        // Scaling Y by -1 mirrors the matrix vertically.
        float[] matrix = GlMatrixUtils.newMatrix();
        Matrix.scaleM(matrix, 0, 1.0f, -1.0f, 1.0f);
        this.transformMatrix = matrix;
        // Starts at -1.
        this.renderKey = -1;
    }

    /**
     * Builds a StyleConfig with zero padding on both corners and a scale pair of (1, 1).
     */
    public static StyleConfig createDefaultStyle() {
        Float one = 1.0F;
        Float zero = 0.0F;
        Pair leftTopPadding = Pair.create(zero, zero);
        Pair rightBottomPadding = Pair.create(zero, zero);
        Pair sequenceScale = Pair.create(one, one);
        return new StyleConfig(leftTopPadding, rightBottomPadding, sequenceScale, (byte) 2);
    }

    public final Bitmap getFrameAt(long timeUs) {
        // Integer division truncates, so 1,999,999 µs becomes 1999 ms.
        long timeMs = timeUs / 1000L;
        long[] starts = this.cueStarts;
        int cueIndex = Arrays.binarySearch(starts, 0, starts.length, timeMs);
        // an insertion point becomes the index of the last entry starting before timeMs
        if (cueIndex < 0) {
            // With starts [0, 1000, 3000] and timeMs 2000, binarySearch returns -3, which becomes
            // 1. A time before the first start gives -1 here.
            cueIndex = -cueIndex - 2;
        }
        int blockIndex = -1;
        // A cue counts only while timeMs is below its end, so end is exclusive, and a time in a
        // gap between cues yields -1.
        if (cueIndex < 0 || timeMs >= ((Cue) this.cues.get(cueIndex)).end) {
            cueIndex = -1;
        }
        long[] blockStarts = this.blockStarts;
        int blockSearch = Arrays.binarySearch(blockStarts, 0, blockStarts.length, timeMs);
        if (blockSearch < 0) {
            blockSearch = -blockSearch - 2;
        }
        // Blocks are resolved on their own, so a block can show with no cue and the other way
        // round.
        if (blockSearch >= 0 && timeMs < ((Block) this.blocks.get(blockSearch)).end) {
            blockIndex = blockSearch;
        }
        Bitmap bitmap = this.background;
        // Nothing is active, so the plain background is returned and the holders keep their
        // earlier indices.
        if (cueIndex < 0 && blockIndex < 0) {
            return bitmap;
        }
        // Repaints only when the cue or block index differs from what the last buffer shows;
        // otherwise the cached overlay is returned.
        if (cueIndex != this.cueHolder.index || blockIndex != this.blockHolder.index) {
            IndexHolder bufferHolder = this.bufferHolder;
            // Flipping between 0 and 1 means the bitmap returned by the previous call is not the
            // one being cleared and redrawn now.
            bufferHolder.index = 1 - bufferHolder.index;
            Bitmap buffer = this.buffers[bufferHolder.index];
            VideoShape frameSize = this.frameSize;
            // The buffer is allocated at frame size as ARGB_8888 the first time its slot is used.
            if (buffer == null) {
                buffer = Bitmap.createBitmap(frameSize.width, frameSize.height, Bitmap.Config.ARGB_8888);
                this.buffers[bufferHolder.index] = buffer;
            }
            // Reused buffers still hold the earlier frame, so they are cleared to transparent
            // first.
            buffer.eraseColor(0);
            Canvas canvas = new Canvas(buffer);
            if (blockIndex >= 0) {
                Block block = (Block) this.blocks.get(blockIndex);
                // Blocks taller than 30% of the canvas are not drawn; on a canvas 1000 high, a
                // block 301 high is skipped.
                boolean tooTall = block.bounds.height() > canvas.getHeight() * 0.3f;
                if (!tooTall) {
                    Paint paint = new Paint(1);
                    paint.setColor(block.color);
                    RectF rectF = new RectF(block.bounds);
                    // For a block 40 high the corner radius is 18.
                    float radius = rectF.height() * 0.45f;
                    FloatIntPair[] glowLayers = new FloatIntPair[]{
                            new FloatIntPair(Float.valueOf(16.0f), Integer.valueOf(40)),
                            new FloatIntPair(Float.valueOf(10.0f), Integer.valueOf(90)),
                            new FloatIntPair(Float.valueOf(5.0f), Integer.valueOf(170))
                    };
                    // soft glow: wider, more transparent rings drawn under the block
                    for (FloatIntPair floatIntPair : (List<FloatIntPair>) ListUtils.listOf(glowLayers)) {
                        float spread = ((Number) floatIntPair.first).floatValue();
                        paint.setAlpha(((Number) floatIntPair.second).intValue());
                        RectF glowRect = new RectF(rectF);
                        glowRect.inset(-spread, -spread);
                        // Adding the spread to the radius keeps the ring corners following the
                        // block's corners; with radius 18, the widest ring uses 34.
                        float glowRadius = spread + radius;
                        canvas.drawRoundRect(glowRect, glowRadius, glowRadius, paint);
                    }

                    // The block itself is drawn almost opaque on top of its glow rings.
                    paint.setAlpha(250);
                    canvas.drawRoundRect(rectF, radius, radius, paint);
                }
            }

            // The background goes over the block, so the block and glow show only where the
            // background is transparent.
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, (Paint) null);
            if (cueIndex >= 0) {
                Cue cue = (Cue) this.cues.get(cueIndex);
                SubtitleStyle subtitleStyle = this.style;
                Typeface cueTypeface = this.typeface;
                if (subtitleStyle.layoutType == LayoutType.LINE) {
                    Float lineTextSize = null;
                    Float baseTextSize = this.textSize;
                    if (baseTextSize != null) {
                        // The line layout gets the base size plus 6, or null when no base size is
                        // set.
                        lineTextSize = Float.valueOf(baseTextSize.floatValue() + 6.0f);
                    }
                    VideoBotHelper.drawTextBox(canvas, frameSize, cue.text, cueTypeface, frameSize.width, lineTextSize);
                } else {
                    short width = frameSize.width;
                    Float override = this.textSizeOverride;
                    float fontSize;
                    // An explicit override replaces the height-based size.
                    if (override != null) {
                        fontSize = override;
                    } else {
                        int ordinal = frameSize.ordinal();
                        float factor;
                        if (ordinal == 0) {
                            factor = 0.74f;
                        } else if (ordinal == 1) {
                            factor = 0.7f;
                        } else if (ordinal == 2) {
                            factor = 0.8f;
                        } else {
                            // Ordinals past 2 call raise and then return null with no bitmap; the
                            // two checks below do the same.
                            IllegalLayoutHandler.raise();
                            return null;
                        }
                        fontSize = frameSize.height * factor;
                    }

                    int sizeOrdinal = frameSize.ordinal();
                    float baseLineHeight;
                    if (sizeOrdinal == 0) {
                        baseLineHeight = 46.0f;
                    } else if (sizeOrdinal == 1) {
                        baseLineHeight = 60.0f;
                    } else if (sizeOrdinal == 2) {
                        baseLineHeight = 56.0f;
                    } else {
                        IllegalLayoutHandler.raise();
                        return null;
                    }
                    // With ordinal 1 and a scale of 1.5, lineHeight is 60 × 1.5 = 90.
                    float lineHeight = baseLineHeight * subtitleStyle.styleConfig.scale;

                    int marginOrdinal = frameSize.ordinal();
                    float margin;
                    if (marginOrdinal == 0) {
                        margin = 240.0f;
                    } else if (marginOrdinal == 1) {
                        margin = 90.0f;
                    } else if (marginOrdinal == 2) {
                        margin = 320.0f;
                    } else {
                        IllegalLayoutHandler.raise();
                        return null;
                    }
                    // For ordinal 1, position is the frame width minus 90.
                    float position = frameSize.width - margin;

                    VideoBotHelper.drawWordCaption(canvas, width, fontSize, lineHeight, position, this.style, cueTypeface, cue.words, cue.highlightIndex);
                }
            }
            // Publishes the new buffer and then records the indices it shows, which the next call
            // compares against.
            this.overlayHolder.value = buffer;
            this.cueHolder.index = cueIndex;
            this.blockHolder.index = blockIndex;
        }

        return (Bitmap) this.overlayHolder.value;
    }
}
