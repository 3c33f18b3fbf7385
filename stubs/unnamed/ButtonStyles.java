/* Adapter: material3 ButtonDefaults (buttonColors, ContentPadding) as the video screen calls it. */
package unnamed;

import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;

public final class ButtonStyles {
    private ButtonStyles() {}

    public static final ButtonPadding defaultPadding = new ButtonPadding(ButtonDefaults.INSTANCE.getContentPadding());

    public static ButtonColorSet colors(long container, long content, Composer composer, int changed) {
        return new ValueRef(ComposeAdapters.buttonColors(container, content, composer, 0));
    }
}
