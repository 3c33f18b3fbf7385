/*
 * Draws one of two dialog slots, chosen by the constructor used. With onConfirm it draws a confirm
 * button labelled with text; with the activity form it draws the invite code.
 */
package unnamed;

import app.boty.ui.GrupeActivity;

/** 6: a confirm button with its label; 5: the invite dialog's body with the code. */
public final class DialogSlotContent implements Callback2 {
    private final Callback0 onConfirm;
    private final String text;

    public DialogSlotContent(Callback0 onConfirm, String label, byte kind) {
        this.onConfirm = onConfirm;
        this.text = label;
    }

    public DialogSlotContent(GrupeActivity activity, String code, byte kind) {
        this.onConfirm = null;
        this.text = code;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // onConfirm is null only in the invite-code form, so its value picks the branch.
        if (onConfirm != null) {
            GrupeUi.confirmButton(onConfirm, text, ComposerBridge.unwrap(composer), 0);
        } else {
            GrupeUi.inviteCode(text, ComposerBridge.unwrap(composer), 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
