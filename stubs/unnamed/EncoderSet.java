/*
 * Stand-in for com.google.zxing.common.ECIEncoderSet's encoders (ZXing core 3.5.3): see
 * QrMinimalEncoder.
 */
package unnamed;

import java.nio.charset.CharsetEncoder;

public final class EncoderSet {
    public CharsetEncoder[] encoders = new CharsetEncoder[0];
}
