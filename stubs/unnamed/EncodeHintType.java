/*
 * Adapter for com.google.zxing.EncodeHintType (ZXing core 3.5.3): the hint keys PaketiActivity's
 * inlined encoder declares and reads (one instance per real constant, carried in `real`).
 */
package unnamed;

/**
 * Unlike ZXing's enum, this class has only seven hint keys and no values(), valueOf or ordinal.
 */
public final class EncodeHintType {
    public static final EncodeHintType CHARACTER_SET = new EncodeHintType(com.google.zxing.EncodeHintType.CHARACTER_SET);
    public static final EncodeHintType MARGIN = new EncodeHintType(com.google.zxing.EncodeHintType.MARGIN);
    public static final EncodeHintType ERROR_CORRECTION = new EncodeHintType(com.google.zxing.EncodeHintType.ERROR_CORRECTION);
    public static final EncodeHintType GS1_FORMAT = new EncodeHintType(com.google.zxing.EncodeHintType.GS1_FORMAT);
    public static final EncodeHintType QR_COMPACT = new EncodeHintType(com.google.zxing.EncodeHintType.QR_COMPACT);
    public static final EncodeHintType QR_VERSION = new EncodeHintType(com.google.zxing.EncodeHintType.QR_VERSION);
    public static final EncodeHintType QR_MASK_PATTERN = new EncodeHintType(com.google.zxing.EncodeHintType.QR_MASK_PATTERN);

    public final com.google.zxing.EncodeHintType real;

    private EncodeHintType(com.google.zxing.EncodeHintType real) {
        this.real = real;
    }
}
