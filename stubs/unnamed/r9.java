/*
 * Stands in for an R8-shrunk name of material3's DropdownMenu (a) and DropdownMenuItem (b)
 * (material3 1.3.1), in the shrunk argument lists the group chat's menu calls.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class r9 {
    private r9() {}

    @SuppressWarnings("unchecked")
    public static void a(boolean expanded, Object onDismiss, Object modifier, long offset, Object scroll, Object properties,
            Object shape, long color, float elevation, Object content, Object composer, int changed) {
        MaterialAdapters.dropdownMenu(expanded, (Function0<Object>) onDismiss,
                (Function3<Object, Object, Object, Object>) content, ComposerBridge.unwrap(composer), 0);
    }

    public static void b(Object text, Object onClick, Object modifier, boolean enabled, Object leading, Object trailing,
            Object composer, int changed, int mask) {
        MenuItems.item(text, onClick, modifier, enabled, leading, trailing, composer, changed, mask);
    }
}
