/* Adapter: material3 DropdownMenu (expanded, onDismissRequest, content; the rest default) as the video screen calls it. */
package unnamed;

import androidx.compose.runtime.Composer;

public final class Menus {
    private Menus() {}

    public static void dropdown(boolean expanded, Callback onDismiss, Object modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, ComposerState content,
            Composer composer, int changed) {
        ComposeAdapters.dropdown(expanded, onDismiss, content, composer, 0);
    }
}
