/*
 * Adapter for androidx.compose.ui.text.font.FontWeight.Companion (ui-text 1.7.6) under the name
 * PaketiActivity reads weights by.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public final class TextKind {
    private TextKind() {}

    public static final ValueRef bold = new ValueRef(FontWeight.Companion.getBold());
    public static final ValueRef medium = new ValueRef(FontWeight.Companion.getMedium());
}
