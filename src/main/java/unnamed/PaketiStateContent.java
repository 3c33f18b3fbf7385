package unnamed;

import app.boty.ui.PaketiActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The delete-account dialog's confirm button (kind 3): "Obriši zauvek" deletes the account on the
 * server (PaketiJobs.startDelete) while the working flag is set; disabled while it runs.
 */
public final class PaketiStateContent implements Function2<Object, Object, Object> {
    public final PaketiActivity activity;
    public final bv1 dialogShown;
    public final bv1 working;
    public final byte kind;

    public PaketiStateContent(PaketiActivity activity, bv1 dialogShown, bv1 working, byte kind) {
        this.activity = activity;
        this.dialogShown = dialogShown;
        this.working = working;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        PaketiUi.paketiTextAction("Obriši zauvek", !(Boolean) working.getValue(), () -> {
            dialogShown.setValue(Boolean.FALSE);
            PaketiJobs.startDelete(activity, working);
            return Unit.INSTANCE;
        }, ComposerBridge.unwrap(composer), 0);
        return Unit.INSTANCE;
    }
}
