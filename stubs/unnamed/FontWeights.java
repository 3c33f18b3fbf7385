/*
 * Adapter for androidx.compose.ui.text.font.FontWeight.Companion (Compose UI 1.7.6) under the names
 * the label lambdas read: a label's weight is bold, a button's medium.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public final class FontWeights {
    private FontWeights() {}

    public static final FontWeight bold = FontWeight.Companion.getBold();
    public static final FontWeight medium = FontWeight.Companion.getMedium();
    public static final FontWeight labelWeight = bold;
    public static final FontWeight buttonWeight = medium;
}
