package unnamed;

import app.boty.ui.GrupeActivity;

/** The group chat menu's invite item: the menu closes and the group's invite link is shared. */
public final class InviteMenuAction implements sz0, Callback, ClickAction {
    public final GrupeActivity activity;
    public final Group group;
    public final bv1 menu;

    public InviteMenuAction(GrupeActivity activity, Group group, bv1 menu) {
        this.activity = activity;
        this.group = group;
        this.menu = menu;
    }

    @Override
    public Object invoke() {
        menu.setValue(Boolean.FALSE);
        GrupeCalls.shareInvite(activity, group);
        return kotlin.Unit.INSTANCE;
    }
}
