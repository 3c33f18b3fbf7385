/*
 * Adapter for androidx.compose.ui.graphics.Color.Companion's White (ui-graphics 1.7.6) as a packed
 * long.
 */
package unnamed;

public final class ColorValue {
    private ColorValue() {}

    public static final long white = UiCalls.color(0xFFFFFFFFL);
}
