/* The content colour of filled controls (white, as a packed Compose Color long) under the name ColorValue. */
package unnamed;

public final class ColorValue {
    private ColorValue() {}

    public static final long contentColor = TextSizes.color(0xFFFFFFFFL);
}
