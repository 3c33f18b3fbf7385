/*
 * Adapter for ui-graphics' AndroidImageBitmap (Bitmap.asImageBitmap(), ui-graphics 1.7.6): the
 * bitmap the QR card paints.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapImage {
    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
