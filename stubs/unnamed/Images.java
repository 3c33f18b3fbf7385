/* Adapter: foundation Image (1.7.6) of a bitmap with a content scale. */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

public final class Images {
    private Images() {}

    public static void image(BitmapImage image, String description, Modifier modifier, ContentScale scale, Object composer, int changed, int mask) {
        GroupAdapters.image(image.bitmap, description, modifier, scale == ContentScale.Companion.getCrop(), ComposerBridge.unwrap(composer), 0);
    }
}
