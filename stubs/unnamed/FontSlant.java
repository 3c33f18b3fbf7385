/* Adapter: ui-text FontStyle (1.7.6) by its value (1 = italic). */
package unnamed;

import androidx.compose.ui.text.font.FontStyle;

public final class FontSlant {
    public final FontStyle real;

    public FontSlant(int value) {
        this.real = GroupAdapters.fontStyle(value);
    }
}
