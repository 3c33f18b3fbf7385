/*
 * Adapter for material3 AlertDialog (material3 1.3.1) under the name Dialogs.alertDialog, R8-trimmed
 * (onDismiss, confirmButton, modifier, dismissButton, title, text, shape, four colours,
 * properties, composer, changed).
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public final class Dialogs {
    private Dialogs() {}

    @SuppressWarnings("unchecked")
    public static void alertDialog(Object onDismiss, Object confirmButton, Object modifier, Object dismissButton, Object title,
            Object text, Object shape, long container, long icon, long titleColor, long textColor, Object properties,
            Object composer, int changed) {
        MaterialAdapters.alertDialog((Function0<Object>) onDismiss, confirmButton, dismissButton, title, text,
                (Composer) composer, 0);
    }
}
