/*
 * Composes the dialog's confirm button by delegating to GrupeUi.inputConfirm with the confirm
 * callback, the input state and the kind it was built with.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/** The create (0) / join (1) dialog's confirm button, handing the typed text to onConfirm. */
public final class InputDialogConfirm implements Callback2 {
    private final Callback1 onConfirm;
    private final MutableState input;
    private final byte kind;

    public InputDialogConfirm(Callback1 onConfirm, MutableState input, byte kind) {
        this.onConfirm = onConfirm;
        this.input = input;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object changed) {
        // The composer arrives untyped and is unwrapped first, and 0 is passed as the changed
        // flags instead of the argument Compose gave.
        GrupeUi.inputConfirm(onConfirm, (MutableState<Object>) input, kind, ComposerBridge.unwrap(composer), 0);
        return kotlin.Unit.INSTANCE;
    }
}
