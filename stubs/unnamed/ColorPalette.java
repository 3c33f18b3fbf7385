/*
 * The home screen's text colours (app-defined, as packed Compose Color longs, the palette of
 * BotyScreen.kt): primary text, secondary text and the accent.
 */
package unnamed;

public final class ColorPalette {
    private ColorPalette() {}

    public static final long primaryText = TextSizes.color(0xFF0F1E3DL);
    public static final long secondaryText = TextSizes.color(0xFF5B6B82L);
    public static final long accentText = TextSizes.color(0xFF19C3B1L);
}
