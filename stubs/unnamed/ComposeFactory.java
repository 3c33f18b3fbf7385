/*
 * Adapter for androidx.compose.runtime.SnapshotStateKt.mutableStateOf (Compose runtime 1.7.6) and
 * androidx.compose.ui.graphics.ColorKt.Color(long) (Compose UI 1.7.6), under the name AlexActivity
 * calls them by. color gives the packed Color long.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public final class ComposeFactory {
    private ComposeFactory() {}

    public static StateCell mutableStateOf(Object value, Singletons policy) {
        return StateRef.of(value, policy);
    }

    public static long color(long argb) {
        return ColorKt.Color(argb);
    }
}
