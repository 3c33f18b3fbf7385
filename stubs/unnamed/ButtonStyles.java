/*
 * Adapter for androidx.compose.material3.ButtonDefaults (material3 1.3.1): buttonColors in the form
 * the Java screens call it, (container, content, composer, mask), colours as packed Color longs, the
 * mask keeping the real function's default-argument bits (hands on to ComposeAdapters.buttonColors,
 * the colours carried as ValueRef); and ContentPadding (as the video and group screens name it).
 */
package unnamed;

import androidx.compose.material3.ButtonDefaults;

public final class ButtonStyles {
    private ButtonStyles() {}

    public static final ButtonPadding defaultPadding = new ButtonPadding(ButtonDefaults.INSTANCE.getContentPadding());
    public static final Paddings contentPadding = new Paddings(24.0F, 8.0F, 24.0F, 8.0F);

    public static ButtonColorSet colors(long container, long content, Object composer, int mask) {
        return new ValueRef(ComposeAdapters.buttonColors(container, content, mask, ComposerBridge.unwrap(composer), 0));
    }
}
