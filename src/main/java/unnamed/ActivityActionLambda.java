package unnamed;

import app.boty.ui.GrupeActivity;

/** The group list's sign-in button (kind 8): the Google sign-in, then the groups load (GrupeCalls.signIn). */
public final class ActivityActionLambda implements sz0, Callback, ClickAction {
    public final GrupeActivity activity;
    public final byte kind;

    public ActivityActionLambda(GrupeActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        GrupeCalls.signIn(activity);
        return kotlin.Unit.INSTANCE;
    }
}
