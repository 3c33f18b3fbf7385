/* Adapter: Intrinsics.areEqual and foundation Spacer(modifier) under the names the video screen calls. */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.Objects;

public final class LayoutKit {
    private LayoutKit() {}

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static void spacer(Composer composer, Modifier modifier) {
        ComposeAdapters.spacer(modifier, composer, 0);
    }
}
