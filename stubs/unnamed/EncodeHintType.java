/*
 * Adapter for com.google.zxing.EncodeHintType (ZXing core 3.5.3): the hint keys PaketiActivity's
 * inlined encoder reads, the real enum constants.
 */
package unnamed;

public final class EncodeHintType {
    private EncodeHintType() {}

    public static final com.google.zxing.EncodeHintType CHARACTER_SET = com.google.zxing.EncodeHintType.CHARACTER_SET;
    public static final com.google.zxing.EncodeHintType MARGIN = com.google.zxing.EncodeHintType.MARGIN;
    public static final com.google.zxing.EncodeHintType ERROR_CORRECTION = com.google.zxing.EncodeHintType.ERROR_CORRECTION;
    public static final com.google.zxing.EncodeHintType GS1_FORMAT = com.google.zxing.EncodeHintType.GS1_FORMAT;
    public static final com.google.zxing.EncodeHintType QR_COMPACT = com.google.zxing.EncodeHintType.QR_COMPACT;
    public static final com.google.zxing.EncodeHintType QR_VERSION = com.google.zxing.EncodeHintType.QR_VERSION;
    public static final com.google.zxing.EncodeHintType QR_MASK_PATTERN = com.google.zxing.EncodeHintType.QR_MASK_PATTERN;
}
