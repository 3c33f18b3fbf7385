/*
 * Works as a recomposition restart block: when Compose reruns the scope, it calls invoke, which
 * calls the matching dialog composable again with the arguments captured at first composition.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.boty.ui.GrupeActivity;

/** Reruns CreateGroupDialog (0) or JoinGroupDialog (1). */
public final class InputDialogRestart implements Callback2 {
    private final GrupeActivity activity;
    private final Callback0 onDismiss;
    private final Callback1 onConfirm;
    private final int changed;
    private final byte kind;

    public InputDialogRestart(GrupeActivity activity, Callback0 onDismiss, Callback1 onConfirm, int changed, byte kind) {
        this.activity = activity;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The saved flags get their lowest bit set and pass through updateChangedFlags before
        // reuse, while the changed argument given to invoke is not read.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Any kind other than 0 reruns the join dialog.
        if (kind == 0) {
            activity.CreateGroupDialog(onDismiss, onConfirm, (UiComposer) composer, flags);
        } else {
            activity.JoinGroupDialog(onDismiss, onConfirm, (UiComposer) composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
