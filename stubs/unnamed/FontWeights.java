/*
 * Adapter for androidx.compose.ui.text.font.FontWeight.Companion (ui-text 1.7.6) under the name
 * FontWeights.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public final class FontWeights {
    private FontWeights() {}

    public static final ValueRef bold = new ValueRef(FontWeight.Companion.getBold());
    public static final ValueRef semiBold = new ValueRef(FontWeight.Companion.getSemiBold());
}
