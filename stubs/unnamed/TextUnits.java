/* Adapter: ui-unit sp(int), as the packed TextUnit long Java gets from TextUnitKt.getSp. */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

public final class TextUnits {
    private TextUnits() {}

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
