/* Adapter for androidx.compose.ui.graphics.painter.Painter (ui-graphics 1.7.6) under the name ImagePainter: it holds the real painter. */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

public final class ImagePainter {
    public final Painter real;

    public ImagePainter(Painter real) {
        this.real = real;
    }
}
