/*
 * Adapter for material3 Button / TextButton and foundation-layout's system-bar paddings under the
 * bag name Widgets (PaketiActivity), R8-trimmed arities with the $default masks kept.
 */
package unnamed;

public final class Widgets {
    private Widgets() {}

    public static ModifierRef statusBarsPadding(Object modifier) {
        return ModifierRef.ref(MaterialAdapters.statusBarsPadding(ModifierRef.real(modifier)));
    }

    public static ModifierRef navigationBarsPadding(Object modifier) {
        return ModifierRef.ref(MaterialAdapters.navigationBarsPadding(ModifierRef.real(modifier)));
    }

    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object padding, Object content, Object composer, int changed, int mask) {
        UiCalls.button(onClick, modifier, enabled, colors, content, composer, mask);
    }

    public static void textButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object content, Object composer, int changed, int mask) {
        UiCalls.textButton(onClick, modifier, enabled, content, composer, mask);
    }
}
