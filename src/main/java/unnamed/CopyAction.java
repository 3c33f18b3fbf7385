package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The payment dialog's title (kind 2) for its admin action: confirm the payment or refuse the order. */
public final class CopyAction implements Function2<Object, Object, Object> {
    public final String action;
    public final byte kind;

    public CopyAction(String action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        PaketiUi.paketiLine("admin_potvrdi".equals(action) ? "Potvrditi uplatu?" : "Odbiti narudžbinu?", 18, true, false,
                ComposerBridge.unwrap(composer), 0);
        return Unit.INSTANCE;
    }
}
