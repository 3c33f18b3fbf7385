/*
 * Adapter for com.google.zxing.qrcode.decoder.Version (ZXing core 3.5.3) with the fields
 * PaketiActivity reads: number, totalCodewords, and the EC block layout per level (L, M, Q, H).
 */
package unnamed;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Version;

public final class QrVersion {
    private static final QrVersion[] VERSIONS = new QrVersion[41];

    public final Version real;
    public final int number;
    public final int totalCodewords;
    public final EcBlocks[] ecBlocksByLevel;

    private QrVersion(Version real) {
        this.real = real;
        this.number = real.getVersionNumber();
        this.totalCodewords = real.getTotalCodewords();
        ErrorCorrectionLevel[] levels = {ErrorCorrectionLevel.L, ErrorCorrectionLevel.M, ErrorCorrectionLevel.Q,
                ErrorCorrectionLevel.H};
        this.ecBlocksByLevel = new EcBlocks[levels.length];
        for (int i = 0; i < levels.length; i++) {
            ecBlocksByLevel[i] = new EcBlocks(real.getECBlocksForLevel(levels[i]));
        }
    }

    public static synchronized QrVersion forNumber(int number) {
        if (VERSIONS[number] == null) {
            VERSIONS[number] = new QrVersion(Version.getVersionForNumber(number));
        }
        return VERSIONS[number];
    }

    private static final ErrorCorrectionLevel[] LEVELS = {ErrorCorrectionLevel.L, ErrorCorrectionLevel.M,
            ErrorCorrectionLevel.Q, ErrorCorrectionLevel.H};

    /** PaketiActivity's level number (1 = L, 2 = M, 3 = Q, 4 = H) as ZXing's level. */
    static ErrorCorrectionLevel level(int ecLevel) {
        return LEVELS[ecLevel - 1];
    }
}
