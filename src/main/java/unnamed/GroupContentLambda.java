package unnamed;

import app.boty.ui.GrupeActivity;

/** A group screen button's content; kind 1 (the only one built) is the invite dialog's join button, "Pridruži se". */
public final class GroupContentLambda implements Callback3 {
    public GroupContentLambda(GrupeActivity activity, byte kind) {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        GrupeUi.label("Pridruži se", ComposerBridge.unwrap(composer), 0);
        return kotlin.Unit.INSTANCE;
    }
}
