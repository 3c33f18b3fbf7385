/*
 * Adapter for com.google.zxing.qrcode.encoder.MatrixUtil.buildMatrix (ZXing core 3.5.3).
 */
package unnamed;

import com.google.zxing.qrcode.encoder.QrAccess;

/**
 * Forwards to ZXing's buildMatrix with unwrapped arguments.
 */
public final class CodeUtils {
    private CodeUtils() {}

    public static void buildMatrix(BitBuffer bits, int ecLevel, QrVersion version, int mask, QrByteMatrix matrix)
            throws com.google.zxing.WriterException {
        QrAccess.buildMatrix(bits.real, QrVersion.level(ecLevel), version.real, mask, matrix.real);
    }
}
