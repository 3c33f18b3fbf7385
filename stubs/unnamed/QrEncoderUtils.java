/*
 * Adapter for com.google.zxing.qrcode.encoder.Encoder's helpers (ZXing core 3.5.3) that
 * PaketiActivity's inlined encoder calls: willFit, appendBytes, isOnlyDoubleByteKanji, the default
 * byte-mode charset and the alphanumeric code table (codes for characters below '`', -1 = none).
 */
package unnamed;

import com.google.zxing.qrcode.encoder.QrAccess;

import java.nio.charset.Charset;

public final class QrEncoderUtils {
    private QrEncoderUtils() {}

    public static final Charset defaultCharset = QrAccess.defaultCharset();
    public static final int[] ALPHANUMERIC_CODES = new int[96];

    static {
        for (int c = 0; c < ALPHANUMERIC_CODES.length; c++) {
            ALPHANUMERIC_CODES[c] = QrAccess.alphanumericCode(c);
        }
    }

    public static boolean willFit(int bits, QrVersion version, int ecLevel) {
        return QrAccess.willFit(bits, version.real, QrVersion.level(ecLevel));
    }

    public static boolean isKanjiOnly(String content) {
        return QrAccess.isOnlyDoubleByteKanji(content);
    }

    public static void appendBytes(String content, QrMode mode, BitBuffer bits, Charset charset)
            throws com.google.zxing.WriterException {
        QrAccess.appendBytes(content, mode.real, bits.real, charset);
        bits.size = bits.real.getSize();
    }
}
