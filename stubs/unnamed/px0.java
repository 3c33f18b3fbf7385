/*
 * Adapter for androidx.compose.ui.text.font.FontWeight (ui-text 1.7.6) under its shrunk name px0:
 * U = Bold, f = SemiBold, c = Normal (carried by ValueRef).
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public interface px0 {
    px0 U = new ValueRef(FontWeight.Companion.getBold());
    px0 f = new ValueRef(FontWeight.Companion.getSemiBold());
    px0 c = new ValueRef(FontWeight.Companion.getNormal());
}
