/* Adapter for foundation Spacer(modifier) (foundation-layout 1.7.6) in the form spacer(composer, modifier). */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Spacers {
    private Spacers() {}

    public static void spacer(Composer composer, Modifier modifier) {
        ComposeAdapters.spacer(modifier, composer, 0);
    }
}
