/* Adapter for androidx.compose.ui.text.font.FontWeight.Companion (Compose UI 1.7.6): TITLE is bold. */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public final class FontWeights {
    private FontWeights() {}

    public static final FontWeight TITLE = FontWeight.Companion.getBold();
}
