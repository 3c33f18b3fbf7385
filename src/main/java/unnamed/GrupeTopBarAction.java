package unnamed;

import app.boty.ui.GrupeActivity;

/** The group chat's top-bar actions by kind, as GrupeActivityAction runs them (5: a video message for the chat). */
public final class GrupeTopBarAction implements sz0, Callback, ClickAction {
    public final GrupeActivity activity;
    public final byte kind;

    public GrupeTopBarAction(GrupeActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new GrupeActivityAction(activity, kind).invoke();
    }
}
