/*
 * Adapter for com.google.zxing.common.StringUtils.SHIFT_JIS_CHARSET (ZXing core 3.5.3), the
 * charset QR Kanji mode needs.
 */
package unnamed;

import java.nio.charset.Charset;

public final class CharsetHolder {
    private CharsetHolder() {}

    public static final Charset kanjiCharset = com.google.zxing.common.StringUtils.SHIFT_JIS_CHARSET;
}
