/*
 * Draws the delete-account button's label from working's value, read as a Boolean on each call:
 * true gives "Brišem…", false gives "Obriši nalog".
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The delete-account button's label (kind 2), which says when the deletion is running. */
public final class DeleteAccountLabel implements Function3<Object, Object, Object, Object> {
    public final bv1 working;
    public final byte kind;

    public DeleteAccountLabel(bv1 working, byte kind) {
        this.working = working;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        PaketiUi.paketiLabel((Boolean) working.getValue() ? "Brišem…" : "Obriši nalog", ComposerBridge.unwrap(composer), 0);
        return Unit.INSTANCE;
    }
}
