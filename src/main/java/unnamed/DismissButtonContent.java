/*
 * Draws a dialog's dismiss button by handing onDismiss to GrupeUi.dismissButton each time it is
 * invoked.
 */
package unnamed;

/** A dialog's dismiss button ("Otkaži"). */
public final class DismissButtonContent implements Callback2 {
    private final Callback0 onDismiss;

    public DismissButtonContent(Callback0 onDismiss, byte kind) {
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        GrupeUi.dismissButton(onDismiss, ComposerBridge.unwrap(composer), 0);
        return kotlin.Unit.INSTANCE;
    }
}
