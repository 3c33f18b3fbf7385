/*
 * Stand-in for com.google.zxing.qrcode.encoder.MinimalEncoder (ZXing core 3.5.3, package-private
 * with private result nodes): the QR_COMPACT path of PaketiActivity's inlined encoder. The screen
 * never sets that hint (its hints are the charset and the margin), so only the version sizes are
 * rebuilt; encodeFor throws if the path is ever reached.
 */
package unnamed;

import java.nio.charset.Charset;

public final class QrMinimalEncoder {
    public final Object text;
    public final int ecLevel;
    public final Object encoderSet;

    public QrMinimalEncoder(String text, Charset priorityCharset, boolean gs1, int ecLevel) {
        this.text = text;
        this.ecLevel = ecLevel;
        this.encoderSet = null;
    }

    /** MinimalEncoder's version for a size class: 1 small (9), 2 medium (26), 3 large (40). */
    public static QrVersion versionForClass(int sizeClass) {
        return QrVersion.forNumber(sizeClass == 1 ? 9 : sizeClass == 2 ? 26 : 40);
    }

    public EncodingCandidate encodeFor(QrVersion version) {
        throw new UnsupportedOperationException("QR_COMPACT encoding is not rebuilt (the screen never asks for it)");
    }
}
