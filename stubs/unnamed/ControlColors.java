/* The content colour of filled controls (white, as a packed Compose Color long). */
package unnamed;

public final class ControlColors {
    private ControlColors() {}

    public static final long content = TextSizes.color(0xFFFFFFFFL);
}
