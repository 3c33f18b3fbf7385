/* Adapter for androidx.compose.ui.unit.TextUnitKt.getSp (Compose UI 1.7.6): a packed sp TextUnit. */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

public final class TextUnits {
    private TextUnits() {}

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
