package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.boty.ui.GrupeActivity;

/** (activity, onDismiss, code): the invite dialog's join button; (activity, code, onDismiss, changed): reruns InviteDialog. */
public final class InviteDialogSlot implements Callback2 {
    private final GrupeActivity activity;
    private final Callback0 onDismiss;
    private final String code;
    private final int changed;
    private final boolean restart;

    public InviteDialogSlot(GrupeActivity activity, Callback0 onDismiss, String code) {
        this.activity = activity;
        this.onDismiss = onDismiss;
        this.code = code;
        this.changed = 0;
        this.restart = false;
    }

    public InviteDialogSlot(GrupeActivity activity, String code, Callback0 onDismiss, int changed) {
        this.activity = activity;
        this.onDismiss = onDismiss;
        this.code = code;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        if (restart) {
            activity.InviteDialog(code, onDismiss, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else {
            GrupeUi.inviteJoinButton(activity, onDismiss, code, ComposerBridge.unwrap(composer), 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
