/*
 * Adapter for material3 DropdownMenuItem (material3 1.3.1) in the shrunk form the Java menus call it:
 * (text slot, onClick, modifier, enabled, leading, trailing, composer, changed, mask); bit 5 of the
 * mask leaves enabled at its default (true).
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public final class MenuItems {
    private MenuItems() {}

    @SuppressWarnings("unchecked")
    public static void item(Object text, Object onClick, Object modifier, boolean enabled, Object leading,
            Object trailing, Object composer, int changed, int mask) {
        MaterialAdapters.dropdownMenuItem(text, (Function0<Object>) onClick, (mask & 32) != 0 || enabled,
                ComposerBridge.unwrap(composer), 0);
    }

    public static void dropdownItem(Object text, Object onClick, Object modifier, boolean enabled, Object leading,
            Object trailing, Object composer, int changed, int mask) {
        item(text, onClick, modifier, enabled, leading, trailing, composer, changed, mask);
    }
}
