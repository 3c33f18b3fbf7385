/*
 * Implements DrawScope2 on top of a Canvas2 held in drawParams, turning each draw call into a
 * single canvas call with a prepared paint. Two paints are created lazily and reused across calls,
 * one for fills and one for strokes. selectPaint picks one by style, and configurePaint or
 * configureShaderPaint then change only the paint properties that differ from what the call needs.
 * Because every call shares these paint objects, each draw resets shader, colour filter, blend
 * mode and filter quality, so settings from an earlier draw do not carry over.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public final class CanvasDrawScope implements DrawScope2 {
    /**
     * Mutable holder of density, layout direction, canvas and size. It starts with the default
     * density, left-to-right direction, a fresh DefaultCanvas and size 0.
     */
    public final DrawParams drawParams;
    public final DrawContext2 drawContext;
    /**
     * Created on the first fill request and then reused. strokePaint works the same way and is
     * shared between stroked shapes and drawLine.
     */
    public PaintWrapper fillPaint;
    public PaintWrapper strokePaint;


    public CanvasDrawScope() {
        Density2 density = DensityDefaults.DEFAULT;
        DefaultCanvas canvas = new DefaultCanvas();

        DrawParams params = new DrawParams();
        params.density = density;
        params.layoutDirection = LayoutDirection2.Ltr;
        params.canvas = canvas;
        params.size = 0L;
        drawParams = params;

        drawContext = new DrawContext2(this);
    }


    @Override
    public void drawCircle(long color, float radius, long center, DrawStyle2 style) {
        // Plain colour shapes pass blend mode 3 here and in drawArc, drawPath and drawRoundRect.
        // drawRect is the only colour draw that lets the caller choose the blend mode.
        drawParams.canvas.drawCircle(radius, center, configurePaint(this, color, style, 3));
    }

    @Override
    public void drawImage(Path2 image, Brush2 effect, float alpha, DrawStyle2 style, int blendMode) {
        // The path is drawn with a brush-based paint at filter quality 1, so the brush supplies
        // the colour rather than a flat argb value.
        PaintWrapper paint = configureShaderPaint(effect, style, alpha, null, blendMode, 1);
        drawParams.canvas.drawPath(image, paint);
    }

    @Override
    public float getDensity() {
        return drawParams.density.getDensity();
    }

    @Override
    public void drawRoundRect(long color, long topLeft, long size, long cornerRadius) {
        Canvas2 canvas = drawParams.canvas;

        // Converts the packed top-left offset and size into edge coordinates. For example,
        // top-left 10,20 with size 100 by 50 gives left 10, top 20, right 110 and bottom 70.
        float left = PackedOffset.x(topLeft);
        float top = PackedOffset.y(topLeft);
        float right = PackedOffset.x(topLeft) + Size.width(size);
        float bottom = PackedOffset.y(topLeft) + Size.height(size);

        float radiusX = PackedCornerRadius.x(cornerRadius);
        float radiusY = PackedCornerRadius.y(cornerRadius);

        // Round rects always use the fill paint with blend mode 3, since no style argument is
        // taken.
        PaintWrapper paint = configurePaint(this, color, FillStyle.INSTANCE, 3);

        canvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, paint);
    }

    @Override
    public DrawContext2 getDrawContext() {
        return drawContext;
    }

    @Override
    public float getFontScale() {
        return drawParams.density.getFontScale();
    }

    public PaintWrapper configureShaderPaint(Brush2 brushPaint, DrawStyle2 style, float alpha, ColorFilter2 colorFilter, int blendMode, int filterQuality) {
        PaintWrapper paint = selectPaint(style);

        // With a brush, the brush writes shader, colour and alpha into the paint for the current
        // size. Without one, the shader is cleared, the colour is reset to the default and alpha
        // is set directly.
        if (brushPaint != null) {
            long size = getSize();
            brushPaint.apply(alpha, size, paint);
        } else {
            Shader currentShader = (Shader) paint.shader;
            if (currentShader != null) {
                paint.setShader(null);
            }

            long currentColor = MutableStateOf.colorFromArgb(((Paint) paint.paint).getColor());

            long expectedColor = ColorValue.DEFAULT;

            if (!PackedColor.equal(currentColor, expectedColor)) {
                paint.setColor(expectedColor);
            }
            // The paint stores alpha as 0 to 255, so it is scaled to 0 to 1 before comparing. A
            // stored 128 reads as about 0.502, which differs from a requested 0.5 and triggers a
            // set.
            float currentAlpha = ((Paint) paint.paint).getAlpha() / 255f;
            if (currentAlpha != alpha) {
                paint.setAlpha(alpha);
            }
        }
        // Colour filter, blend mode and filter quality are compared and updated for both the brush
        // path and the plain path.
        if (!ColorBlend.areEqual((ColorFilter2) paint.colorFilter, colorFilter)) {
            paint.setColorFilter(colorFilter);
        }

        if (paint.blendMode != blendMode) {
            paint.setBlendMode(blendMode);
        }

        // Filter quality is compared through the paint's bitmap-filter flag, read as 1 when the
        // flag is on and 0 when it is off.
        if ((((Paint) paint.paint).isFilterBitmap() ? 1 : 0) != filterQuality) {
            paint.setFilterQuality(filterQuality);
        }

        return paint;
    }

    @Override
    public void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, DrawStyle2 style) {
        Canvas2 canvas = drawParams.canvas;

        float left = PackedOffset.x(topLeft);
        float top = PackedOffset.y(topLeft);
        float right = PackedOffset.x(topLeft) + Size.width(size);
        float bottom = PackedOffset.y(topLeft) + Size.height(size);

        PaintWrapper paint = configurePaint(this, color, style, 3);

        canvas.drawArc(left, top, right, bottom, startAngle, sweepAngle, paint);
    }

    @Override
    public void drawPainter(ImageBitmap2 painter, long srcOffset, long srcSize, long dstSize, float alpha, ColorFilter2 colorFilter, int filterQuality) {
        Canvas2 canvas = drawParams.canvas;

        // Images use the fill paint with no brush, so the colour is reset to the default. Only
        // alpha, colour filter and filter quality come from the caller.
        PaintWrapper paint = configureShaderPaint(null, FillStyle.INSTANCE, alpha, colorFilter, 3, filterQuality);

        canvas.drawImageRect(painter, srcOffset, srcSize, dstSize, paint);
    }

    @Override
    public LayoutDirection2 getLayoutDirection() {
        return drawParams.layoutDirection;
    }


    @Override
    public void drawLine(long color, long start, long end, float strokeWidth, int cap) {
        Canvas2 canvas = drawParams.canvas;

        // drawLine takes strokePaint directly instead of going through selectPaint. Width, miter
        // 4, cap and join 0 are therefore all set inline here, overwriting whatever an earlier
        // stroked shape left on the shared paint.
        PaintWrapper pathPaint = strokePaint;
        if (pathPaint == null) {
            pathPaint = Offset2.createPaint();
            pathPaint.setStyle(1);
            strokePaint = pathPaint;
        }

        long currentColor = MutableStateOf.colorFromArgb(((Paint) pathPaint.paint).getColor());
        int marker = ColorValue.marker;
        if (!PackedColor.equal(currentColor, color)) {
            pathPaint.setColor(color);
        }

        Shader currentShader = (Shader) pathPaint.shader;
        if (currentShader != null) {
            pathPaint.setShader(null);
        }

        ColorFilter2 currentColorFilter = (ColorFilter2) pathPaint.colorFilter;
        if (!ColorBlend.areEqual(currentColorFilter, null)) {
            pathPaint.setColorFilter(null);
        }

        int defaultBlendMode = 3;

        if (pathPaint.blendMode != defaultBlendMode) {
            pathPaint.setBlendMode(defaultBlendMode);
        }


        if (((Paint) pathPaint.paint).getStrokeWidth() != strokeWidth) {
            pathPaint.setStrokeWidth(strokeWidth);
        }

        if (((Paint) pathPaint.paint).getStrokeMiter() != 4.0f) {
            ((Paint) pathPaint.paint).setStrokeMiter(4.0f);
        }

        if (pathPaint.getStrokeCap() != cap) {
            pathPaint.setStrokeCap(cap);
        }

        int defaultJoin = 0;
        if (pathPaint.getStrokeJoin() != defaultJoin) {
            pathPaint.setStrokeJoin(defaultJoin);
        }

        // Filter quality is set to 1 only when bitmap filtering is off, the same rule
        // configurePaint follows.
        if (!((Paint) pathPaint.paint).isFilterBitmap()) {
            pathPaint.setFilterQuality(1);
        }

        canvas.drawLine(start, end, pathPaint);
    }

    @Override
    public void drawRect(long color, long topLeft, long size, int blendMode) {
        Canvas2 canvas = drawParams.canvas;

        float left = PackedOffset.x(topLeft);
        float top = PackedOffset.y(topLeft);
        float right = PackedOffset.x(topLeft) + Size.width(size);
        float bottom = PackedOffset.y(topLeft) + Size.height(size);

        PaintWrapper paint = configurePaint(this, color, FillStyle.INSTANCE, blendMode);

        canvas.drawRect(left, top, right, bottom, paint);
    }

    // Returns the cached fill or stroke paint, updated to match the given style.
    public final PaintWrapper selectPaint(DrawStyle2 style) {
        // Fill is chosen by equality with the single FillStyle instance. Any style that is neither
        // fill nor a StrokeStyle reaches ErrorUtils.unexpectedCase.
        if (ColorBlend.areEqual(style, FillStyle.INSTANCE)) {
            PaintWrapper paint = fillPaint;
            if (paint == null) {
                paint = Offset2.createPaint();
                paint.setStyle(0);
                fillPaint = paint;
            }
            return paint;
        } else if (style instanceof StrokeStyle) {
            PaintWrapper paint = strokePaint;
            if (paint == null) {
                paint = Offset2.createPaint();
                paint.setStyle(1);
                strokePaint = paint;
            }

            // Each stroke property is written only when it differs, so repeated draws with the
            // same StrokeStyle make no paint updates.
            if (((Paint) paint.paint).getStrokeWidth() != ((StrokeStyle) style).width) {
                paint.setStrokeWidth(((StrokeStyle) style).width);
            }

            if (paint.getStrokeCap() != ((StrokeStyle) style).cap) {
                paint.setStrokeCap(((StrokeStyle) style).cap);
            }

            if (((Paint) paint.paint).getStrokeMiter() != ((StrokeStyle) style).miter) {
                ((Paint) paint.paint).setStrokeMiter(((StrokeStyle) style).miter);
            }

            if (paint.getStrokeJoin() != ((StrokeStyle) style).join) {
                paint.setStrokeJoin(((StrokeStyle) style).join);
            }

            return paint;
        }
        ErrorUtils.unexpectedCase();
        return null;
    }

    public static PaintWrapper configurePaint(CanvasDrawScope scope, long color, DrawStyle2 style, int blendMode) {
        PaintWrapper paint = scope.selectPaint(style);

        int marker = ColorValue.marker;
        // The paint's int colour is converted to the packed long form before it is compared with
        // the requested colour.
        if (!PackedColor.equal(MutableStateOf.colorFromArgb(((Paint) paint.paint).getColor()), color)) {
            paint.setColor(color);
        }

        // Any shader left by a brush draw is cleared, because a shader on an Android Paint
        // overrides its flat colour.
        Shader currentShader = (Shader) paint.shader;
        if (currentShader != null) {
            paint.setShader(null);
        }

        ColorFilter2 currentFilter = (ColorFilter2) paint.colorFilter;
        if (!ColorBlend.areEqual(currentFilter, null)) {
            paint.setColorFilter(null);
        }

        if (paint.blendMode != blendMode) {
            paint.setBlendMode(blendMode);
        }

        if (!((Paint) paint.paint).isFilterBitmap()) {
            paint.setFilterQuality(1);
        }

        return paint;
    }

    @Override
    public void drawPath(PathWrapper path, long color, DrawStyle2 style) {
        Canvas2 canvas = drawParams.canvas;

        PaintWrapper paint = configurePaint(this, color, style, 3);

        canvas.drawPath(path, paint);
    }
}
