/*
 * Draws the subtitle cue active at a playback time onto a copy of a blank frame. getBitmapAt
 * binary-searches the cue start times and returns the blank frame when no cue is active. It
 * redraws only when the cue index differs from the one in the shared index holder; otherwise it
 * returns the bitmap in the bitmap holder.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.opengl.Matrix;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Pair;

import java.util.Arrays;
import java.util.List;

public final class SubtitleBitmapRenderer {

    public final List cues;
    /**
     * Must be sorted ascending and aligned index by index with cues, because the binary search
     * result indexes straight into cues.
     */
    public final long[] cueStartTimes;

    public final Bitmap blankBitmap;
    public final BitmapHolder bitmapHolder;
    public final IndexHolder indexHolder;
    public final float[] flipMatrix;

    public final ThumbnailShape position;

    public int frameCounter;
    public Bitmap cachedBitmap;
    public int lastCueIndex;

    static {
        NativeLoader.z();
    }

    public SubtitleBitmapRenderer(long[] cueStartTimes, List cues, Bitmap blankBitmap, IndexHolder indexHolder, BitmapHolder bitmapHolder, ThumbnailShape position) {
        super();
        this.cueStartTimes = cueStartTimes;
        this.cues = cues;
        this.blankBitmap = blankBitmap;
        this.indexHolder = indexHolder;
        this.bitmapHolder = bitmapHolder;
        this.position = position;
        this.flipMatrix = NativeLoader.z();
        float[] matrix = this.flipMatrix;
        // Scales the Y axis of this 4x4 matrix by -1, which flips it vertically.
        Matrix.scaleM(matrix, 0, 1.0f, -1.0f, 1.0f);
        this.lastCueIndex = -1;
    }

    public static StreamConfigHolder createDefaultInsets() {
        return new StreamConfigHolder(
                Pair.create((float)0.0f, (float)0.0f),
                Pair.create((float)0.0f, (float)0.0f),
                Pair.create((float)1.0f, (float)1.0f),
                (byte)2
        );
    }

    public final Bitmap getBitmapAt(long currentPositionUs) {
        long currentPositionMs = currentPositionUs / 1000L;
        // A miss returns minus the insertion point minus one, so -cueIndex-2 is the last cue
        // starting at or before now: with starts 1000, 5000 and 9000 ms, 6200 ms gives -3 and then
        // 1, while 500 ms gives -1.
        int cueIndex = Arrays.binarySearch(this.cueStartTimes, 0, this.cueStartTimes.length, currentPositionMs);
        if (cueIndex < 0) {
            cueIndex = -cueIndex - 2;
        }

        // A cue is active only before its endMs, so a time in a gap between cues also yields -1.
        cueIndex = (cueIndex < 0 || currentPositionMs >= ((SubtitleCue) this.cues.get(cueIndex)).endMs ? -1 : cueIndex);

        // No active cue: show the unmodified frame
        if (cueIndex < 0) {
            return this.blankBitmap;
        }

        Bitmap bitmapToDraw = null;

        if (cueIndex != this.indexHolder.a) {
            String text = ((SubtitleCue) this.cues.get(cueIndex)).primaryText;

            if (StringUtils.C0(text)) {
                text = ((SubtitleCue) this.cues.get(cueIndex)).fallbackText;
            }

            // Drawing goes onto a mutable copy so the blank frame itself stays untouched for the
            // no-cue case.
            Bitmap mutable = this.blankBitmap.copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(mutable);
            float left, bottom, fontSize;

            switch(this.position.ordinal()) {
                case 0:

                    left = 110.0f;
                    bottom = (float)this.position.height - 100.0f;
                    fontSize = 34.0f;
                    break;
                case 1:
                    left = 40.0f;
                    bottom = (float)this.position.height * 0.78f;
                    fontSize = 40.0f;
                    break;
                case 2:
                    left = 160.0f;
                    bottom = (float)this.position.height - 40.0f;
                    fontSize = 38.0f;
                    break;
                default:
                    bi2.a();
                    return null;
            }

            StaticLayout layout;
            // Leaves the left margin on each side plus 40 for 20 pixels of padding on both sides;
            // for a width of 1280 in case 0 that gives 1020.
            int maxWidth = (int)((float)this.position.width - (left * 2.0f) - 40.0f);

            // Shrink the text until it fits in three lines or reaches the minimum size
            while (true) {
                TextPaint paint = new TextPaint(1);
                paint.setTextSize(fontSize);
                paint.setTypeface(Typeface.DEFAULT_BOLD);
                paint.setColor(-1);

                layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, ((int)maxWidth)).setAlignment(Layout.Alignment.ALIGN_CENTER).setLineSpacing(0.0f, 1.05f).build();

                // Shrinks in steps of 3: starting sizes 34 and 40 stop at 22, but 38 passes 23 and
                // stops at 20, so the floor is not always 22.
                if (layout.getLineCount() <= 3 || fontSize <= 22.0f) {
                    break;
                }
                fontSize -= 3.0f;
            }


            // The extra 20 gives the box 10 pixels above and below the text, matching the 10-pixel
            // offset in the translate below.
            float top = bottom - (float)layout.getHeight() - 20.0f;

            RectF rect = new RectF(left, top, (float)this.position.width - left, bottom);

            Paint paint = new Paint(1);
            paint.setColor(-1442840576);

            canvas.drawRoundRect(rect, 18.0f, 18.0f, paint);
            canvas.save();
            canvas.translate(left + 20.0f, top + 10.0f);

            layout.draw(canvas);
            canvas.restore();

            mutable.getClass();
            this.bitmapHolder.a = mutable;
            this.indexHolder.a = cueIndex;
        }

        bitmapToDraw = (Bitmap)this.bitmapHolder.a;
        // getClass throws NullPointerException if no bitmap was ever stored in the holder.
        bitmapToDraw.getClass();

        return bitmapToDraw;
    }
}
