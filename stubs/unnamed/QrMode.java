/*
 * Adapter for com.google.zxing.qrcode.decoder.Mode (ZXing core 3.5.3): one instance per mode, so
 * PaketiActivity's identity checks hold; bits and countBits hand on to getBits and
 * getCharacterCountBits.
 */
package unnamed;

import com.google.zxing.qrcode.decoder.Mode;

public final class QrMode {
    public static final QrMode NUMERIC = new QrMode(Mode.NUMERIC);
    public static final QrMode ALPHANUMERIC = new QrMode(Mode.ALPHANUMERIC);
    public static final QrMode BYTE = new QrMode(Mode.BYTE);
    public static final QrMode KANJI = new QrMode(Mode.KANJI);
    public static final QrMode ECI = new QrMode(Mode.ECI);

    public final Mode real;
    public final int bits;

    private QrMode(Mode real) {
        this.real = real;
        this.bits = real.getBits();
    }

    public int countBits(QrVersion version) {
        return real.getCharacterCountBits(version.real);
    }
}
