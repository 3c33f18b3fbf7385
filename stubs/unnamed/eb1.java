/*
 * Adapter for material3 AlertDialog (material3 1.3.1) under the name eb1.a, R8-trimmed
 * (onDismiss, confirmButton, modifier, dismissButton, title, text, shape, four colours,
 * properties, composer, changed): it hands on to Dialogs.alertDialog, the same call.
 */
package unnamed;

public final class eb1 {
    private eb1() {}

    public static void a(Object onDismiss, Object confirmButton, Object modifier, Object dismissButton, Object title,
            Object text, Object shape, long container, long icon, long titleColor, long textColor, Object properties,
            Object composer, int changed) {
        Dialogs.alertDialog(onDismiss, confirmButton, modifier, dismissButton, title, text, shape, container, icon,
                titleColor, textColor, properties, composer, changed);
    }
}
