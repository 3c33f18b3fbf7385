/* Adapter: material3 Icon (1.3.1) with a painter and a tint as a packed Color. */
package unnamed;

import androidx.compose.ui.Modifier;

public final class IconViews {
    private IconViews() {}

    public static void icon(IconPainter painter, String description, Modifier modifier, long tint, Object composer, int changed, int mask) {
        GroupAdapters.icon(painter.real, description, modifier, tint, ComposerBridge.unwrap(composer), 0);
    }
}
