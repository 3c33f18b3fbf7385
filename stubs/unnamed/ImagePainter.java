/*
 * Adapter for ui-graphics' BitmapPainter (ui-graphics 1.7.6): the image, its intrinsic size and
 * whether it is drawn filtered; CoroutineUtils.image builds the real painter from it.
 */
package unnamed;

public final class ImagePainter {
    public final BitmapImage image;
    public final long size;
    public boolean filtered;

    public ImagePainter(BitmapImage image, long size) {
        this.image = image;
        this.size = size;
    }
}
