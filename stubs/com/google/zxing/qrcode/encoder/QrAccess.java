/*
 * Adapter for ZXing's QR encoder internals (com.google.zxing:core 3.5.3): PaketiActivity inlines
 * Encoder.encode and calls the package's own helpers (Encoder.willFit, appendBytes,
 * isOnlyDoubleByteKanji, getAlphanumericCode, DEFAULT_BYTE_MODE_ENCODING, MatrixUtil.buildMatrix),
 * which are package-private; this class, in the same package, hands on to them.
 */
package com.google.zxing.qrcode.encoder;

import com.google.zxing.WriterException;
import com.google.zxing.common.BitArray;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.decoder.Version;

import java.nio.charset.Charset;

public final class QrAccess {
    private QrAccess() {}

    public static Charset defaultCharset() {
        return Encoder.DEFAULT_BYTE_MODE_ENCODING;
    }

    public static boolean willFit(int bits, Version version, ErrorCorrectionLevel level) {
        return Encoder.willFit(bits, version, level);
    }

    public static void appendBytes(String content, Mode mode, BitArray bits, Charset charset) throws WriterException {
        Encoder.appendBytes(content, mode, bits, charset);
    }

    public static boolean isOnlyDoubleByteKanji(String content) {
        return Encoder.isOnlyDoubleByteKanji(content);
    }

    public static int alphanumericCode(int code) {
        return Encoder.getAlphanumericCode(code);
    }

    public static void buildMatrix(BitArray bits, ErrorCorrectionLevel level, Version version, int mask, ByteMatrix matrix)
            throws WriterException {
        MatrixUtil.buildMatrix(bits, level, version, mask, matrix);
    }
}
