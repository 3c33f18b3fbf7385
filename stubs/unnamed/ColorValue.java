/*
 * Adapter for androidx.compose.ui.graphics.Color.Companion's White (ui-graphics 1.7.6) as a packed
 * long.
 */
package unnamed;

public final class ColorValue {
    private ColorValue() {}

    public static final long white = UiCalls.color(0xFFFFFFFFL);

    /** Color.Companion's class-init read R8 left in the inlined equals/hashCode of a packed colour; unused. */
    public static final int MARKER = 0;
}
