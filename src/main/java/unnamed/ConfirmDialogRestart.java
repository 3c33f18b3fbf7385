/*
 * Holds the arguments of one ConfirmDialog call and, when the restart runs with a composer, calls
 * activity.ConfirmDialog again with exactly those arguments; the changed argument given to the
 * restart itself is ignored.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.boty.ui.GrupeActivity;

/** Reruns ConfirmDialog with the same arguments. */
public final class ConfirmDialogRestart implements Callback2 {
    private final GrupeActivity activity;
    private final String title;
    private final String text;
    private final String label;
    private final Callback0 onDismiss;
    private final Callback0 onConfirm;
    private final int changed;

    public ConfirmDialogRestart(GrupeActivity activity, String title, String text, String label, Callback0 onDismiss, Callback0 onConfirm,
            int changed) {
        this.activity = activity;
        this.title = title;
        this.text = text;
        this.label = label;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Setting bit 0 of the stored flags asks Compose to force the rerun, and
        // updateChangedFlags then adjusts the flags for a restarted group.
        activity.ConfirmDialog(title, text, label, onDismiss, onConfirm, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
