/* Adapter: material3 DropdownMenu (1.3.1) with the screen's content block. */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class DropdownMenus {
    private DropdownMenus() {}

    @SuppressWarnings("unchecked")
    public static void show(boolean expanded, Object onDismiss, Modifier modifier, long offset, Object scroll, Object properties, Object shape,
            long container, float elevation, Object content, Object composer, int changed) {
        // This ignores the modifier, offset, shape, colour, elevation and properties that
        // material3's DropdownMenu applies.
        GroupAdapters.dropdownMenu(expanded, (Function0<Object>) onDismiss, (Function3<Object, Object, Object, Object>) content,
                ComposerBridge.unwrap(composer), 0);
    }
}
