/* Adapter: kotlin Intrinsics.areEqual, the system-bar paddings (foundation 1.7.6) and painterResource (ui 1.7.6). */
package unnamed;

import androidx.compose.ui.Modifier;

public final class UiUtils {
    private UiUtils() {}

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static UiModifier bottomBarPadding(Modifier modifier) {
        return UiModifier.of(GroupAdapters.bottomBarPadding(modifier));
    }

    public static UiModifier statusBarPadding(Modifier modifier) {
        return UiModifier.of(GroupAdapters.statusBarPadding(modifier));
    }

    /**
     * The changed flags are ignored and 0 is passed on, unlike painterResource, which receives the
     * caller's flags.
     */
    public static IconPainter painterResource(int id, Object composer, int changed) {
        return new IconPainter(GroupAdapters.painter(id, ComposerBridge.unwrap(composer), 0));
    }
}
