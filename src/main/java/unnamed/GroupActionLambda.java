package unnamed;

import app.boty.ui.GrupeActivity;

/** The members panel's invite button (kind 1): the group's invite link is shared (CoroutineTask.showGroupInvite). */
public final class GroupActionLambda implements sz0, Callback, ClickAction {
    public final GrupeActivity activity;
    public final Group group;
    public final byte kind;

    public GroupActionLambda(GrupeActivity activity, Group group, byte kind) {
        this.activity = activity;
        this.group = group;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        GrupeCalls.shareInvite(activity, group);
        return kotlin.Unit.INSTANCE;
    }
}
