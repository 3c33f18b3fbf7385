/*
 * Brush that applies a fixed shader to a paint holder and caches it per draw size. An unspecified
 * size clears the cache and applies no shader. apply also forces the paint color to black and sets
 * the alpha, changing each paint property only when its value differs.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public final class ShaderBrush extends TimedEffect
{
    public Shader cachedShader;
    public long cachedSize;
    public final Shader shader;
    
    public ShaderBrush(final Shader shader) {
        this.shader = shader;
        // This is the same sentinel that apply stores for an unspecified size, so the cache starts
        // out empty.
        this.cachedSize = 9205357640488583168L;
    }
    
    @Override
    public final void apply(final float n, final long cachedSize, final PaintHolder paintHolder) {
        final Paint paint = (Paint) paintHolder.paint;
        Shader shader = this.cachedShader;
        // The shader is re-chosen when nothing is cached or the size changed. Otherwise the cached
        // shader is reused.
        if (shader == null || !Size.isEqual(this.cachedSize, cachedSize)) {
            if (Size.isUnspecified(cachedSize)) {
                shader = null;
                this.cachedShader = null;
                this.cachedSize = 9205357640488583168L;
            }
            else {
                shader = this.shader;
                this.cachedShader = shader;
                this.cachedSize = cachedSize;
            }
        }
        final long currentColor = MutableStateOf.fromArgb(paint.getColor());
        final long black = ColorValue.BLACK;
        if (!ColorCompare.isEqual(currentColor, black)) {
            paintHolder.setColor(black);
        }
        if (!Objects2.areEqual((Shader) paintHolder.shader, shader)) {
            paintHolder.setShader(shader);
        }
        // Alpha is compared as the 0–255 paint alpha divided by 255. So n = 0.5 against alpha 128
        // (about 0.502) still triggers setAlpha.
        if (paint.getAlpha() / 255.0f != n) {
            paintHolder.setAlpha(n);
        }
    }
}
