/*
 * Adapter for material3 Icon(painter, contentDescription, modifier, tint) (material3 1.3.1) in the
 * form icon(painter, description, modifier, tint, composer, changed, mask).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class IconViews {
    private IconViews() {}

    public static void icon(ImagePainter painter, String description, Modifier modifier, long tint, Composer composer,
            int changed, int mask) {
        MainScreenAdapters.icon(painter.real, description, modifier, tint, mask, composer, 0);
    }

    public static void icon(IconPainter painter, String description, Modifier modifier, long tint, Object composer, int changed, int mask) {
        GroupAdapters.icon(painter.real, description, modifier, tint, ComposerBridge.unwrap(composer), 0);
    }
}
