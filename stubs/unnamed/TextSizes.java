/*
 * Adapter for androidx.compose.ui.unit.TextUnitKt.getSp (ui-unit 1.7.6) and ColorKt.Color(long)
 * (ui-graphics 1.7.6): a packed sp TextUnit, and an ARGB colour as its packed Color long.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

public final class TextSizes {
    private TextSizes() {}

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    /** Color(0xAARRGGBB): sRGB colours keep the ARGB bits in the high word. */
    public static long color(long argb) {
        return (argb & 0xffffffffL) << 32;
    }
}
