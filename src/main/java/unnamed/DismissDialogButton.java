/*
 * Draws the "Odustani" text action. Its click stores false in dialogShown; the true passed with
 * the label goes to paketiTextAction unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The delete-account dialog's dismiss button (kind 2): "Odustani" closes the dialog. */
public final class DismissDialogButton implements Function2<Object, Object, Object> {
    public final bv1 dialogShown;
    public final byte kind;

    public DismissDialogButton(bv1 dialogShown, byte kind) {
        this.dialogShown = dialogShown;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        PaketiUi.paketiTextAction("Odustani", true, () -> {
            dialogShown.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }, ComposerBridge.unwrap(composer), 0);
        return Unit.INSTANCE;
    }
}
