/*
 * Adapter for material3 Button / TextButton and foundation-layout's system-bar paddings under the
 * bag name Widgets (PaketiActivity), R8-trimmed arities with the $default masks kept; button and
 * textButton are CoroutineUtils'.
 */
package unnamed;

public final class Widgets extends CoroutineUtils {
    private Widgets() {}

    public static ModifierRef statusBarsPadding(Object modifier) {
        return ModifierRef.ref(MaterialAdapters.statusBarsPadding(ModifierRef.real(modifier)));
    }

    public static ModifierRef navigationBarsPadding(Object modifier) {
        return ModifierRef.ref(MaterialAdapters.navigationBarsPadding(ModifierRef.real(modifier)));
    }
}
