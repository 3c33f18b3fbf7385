/*
 * Adapter under the name ImagePainter: a real androidx.compose.ui.graphics.painter.Painter (ui-graphics
 * 1.7.6) as the main screen holds it, or a bitmap with its size as the plans screen draws it.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

public final class ImagePainter {
    public Painter real;

    public ImagePainter(Painter real) {
        this.real = real;
    }
    public BitmapImage image;
    public long size;
    public boolean filtered;

    public ImagePainter(BitmapImage image, long size) {
        this.image = image;
        this.size = size;
    }
}
