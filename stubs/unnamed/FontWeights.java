/*
 * Adapter for androidx.compose.ui.text.font.FontWeight.Companion (ui-text 1.7.6) under the name
 * FontWeights (carried as ValueRef where the Java files declare their own weight type).
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public final class FontWeights {
    private FontWeights() {}

    public static final ValueRef bold = new ValueRef(FontWeight.Companion.getBold());
    public static final ValueRef semiBold = new ValueRef(FontWeight.Companion.getSemiBold());
    public static final FontWeight TITLE = FontWeight.Companion.getBold();
}
