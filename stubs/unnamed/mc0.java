/* Adapter for androidx.compose.ui.internal.InlineClassHelperKt.throwIllegalStateException (ui 1.7.6) under its shrunk name mc0.m (ComposeHostView). */
package unnamed;

import androidx.compose.ui.internal.InlineClassHelperKt;

public final class mc0 {
    private mc0() {}

    public static void m(String message) {
        InlineClassHelperKt.throwIllegalStateException(message);
    }
}
