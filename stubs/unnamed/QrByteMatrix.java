/*
 * Adapter for com.google.zxing.qrcode.encoder.ByteMatrix (ZXing core 3.5.3) with width, height
 * and the cell array as fields.
 */
package unnamed;

import com.google.zxing.qrcode.encoder.ByteMatrix;

public final class QrByteMatrix {
    public final ByteMatrix real;
    public final int width;
    public final int height;
    public final Object bytes;

    public QrByteMatrix(int width, int height) {
        this.real = new ByteMatrix(width, height);
        this.width = width;
        this.height = height;
        this.bytes = real.getArray();
    }

    public byte get(int x, int y) {
        return real.get(x, y);
    }
}
