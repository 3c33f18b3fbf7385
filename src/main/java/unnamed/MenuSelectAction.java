package unnamed;

import app.boty.ui.GrupeActivity;

/**
 * Kind 8 (the assign form): the tapped plan becomes the chosen one. Kind 6 (the group chat's menu):
 * the menu closes and the members panel opens.
 */
public final class MenuSelectAction implements sz0, Callback, ClickAction {
    public final Object target;
    public final bv1 state;
    public final byte kind;

    public MenuSelectAction(String plan, bv1 state, byte kind) {
        this.target = plan;
        this.state = state;
        this.kind = kind;
    }

    public MenuSelectAction(GrupeActivity activity, bv1 menu, byte kind) {
        this.target = activity;
        this.state = menu;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 8) {
            state.setValue(target);
        } else {
            state.setValue(Boolean.FALSE);
            ((GrupeActivity) target).setInfoVisible(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
