/* The content colour of filled controls (white, as a packed Compose Color long) under the name ColorValue. */
package unnamed;

public final class ColorValue {
    private ColorValue() {}

    public static final long contentColor = TextSizes.color(0xFFFFFFFFL);

    public static final long white = UiCalls.color(0xFFFFFFFFL);

    /** Color.Companion's class-init read R8 left in the inlined equals/hashCode of a packed colour; unused. */
    public static final int MARKER = 0;

    /** Color.copy(alpha = alpha) of a packed colour. */
    public static long withAlpha(long color, float alpha) {
        return Colors.withAlpha(color, alpha);
    }
}
