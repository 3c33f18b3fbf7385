/*
 * Composes the dialog's text field by delegating to GrupeUi.inputField with the stored input state
 * and kind.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/** The create (0) / join (1) dialog's text field. */
public final class InputDialogField implements Callback2 {
    private final MutableState input;
    private final byte kind;

    public InputDialogField(MutableState input, byte kind) {
        this.input = input;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object changed) {
        // The incoming changed argument is not used, and 0 is passed as the flags.
        GrupeUi.inputField((MutableState<Object>) input, kind, ComposerBridge.unwrap(composer), 0);
        return kotlin.Unit.INSTANCE;
    }
}
