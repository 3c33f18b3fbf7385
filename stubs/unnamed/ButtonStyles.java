/*
 * Adapter for androidx.compose.material3.ButtonDefaults.buttonColors (material3 1.3.1) in the form
 * the Java screens call it: (container, content, composer, mask), colors as packed Color longs, the
 * mask keeping the real function's default-argument bits. Hands on to ComposeAdapters.buttonColors.
 */
package unnamed;

public final class ButtonStyles {
    private ButtonStyles() {}

    public static ButtonColorSet colors(long container, long content, ComposeContext composer, int mask) {
        return new ButtonColorSet(ComposeAdapters.buttonColors(container, content, mask, composer, 0));
    }
}
