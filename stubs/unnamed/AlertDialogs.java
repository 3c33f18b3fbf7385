/* Adapter: material3 AlertDialog (1.3.1) with the screen's content blocks (confirm, dismiss, title, text). */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class AlertDialogs {
    private AlertDialogs() {}

    @SuppressWarnings("unchecked")
    public static void show(Object onDismiss, Object confirm, Modifier modifier, Object dismiss, Object title, Object text, Object icon,
            long c1, long c2, long c3, long c4, Object properties, Object composer, int changed, int mask) {
        // The modifier, icon, colours and properties are ignored here; material3's AlertDialog
        // applies them.
        GroupAdapters.alertDialog((Function0<Object>) onDismiss, confirm, dismiss, title, text, ComposerBridge.unwrap(composer), 0);
    }
}
