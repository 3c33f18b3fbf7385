/*
 * Holds the arguments of one of two GrupeActivity dialogs and reruns it when invoked. The
 * constructor used decides which dialog it is, and the other dialog's fields stay null.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.boty.ui.GrupeActivity;

/** Reruns MediaPreviewDialog (activity, uri, onDismiss, onSend) or MessageMenu (activity, onDismiss, onOpenImage, onAction). */
public final class DialogRestart implements Callback2 {
    private final GrupeActivity activity;
    private final Uri uri;
    private final Callback0 onDismiss;
    private final Callback3 onSend;
    private final Callback0 onOpenImage;
    private final Callback1 onAction;
    private final int changed;

    public DialogRestart(GrupeActivity activity, Uri uri, Callback0 onDismiss, Callback3 onSend, int changed) {
        this.activity = activity;
        this.uri = uri;
        this.onDismiss = onDismiss;
        this.onSend = onSend;
        this.onOpenImage = null;
        this.onAction = null;
        this.changed = changed;
    }

    public DialogRestart(GrupeActivity activity, Callback0 onDismiss, Callback0 onOpenImage, Callback1 onAction, int changed) {
        this.activity = activity;
        this.uri = null;
        this.onDismiss = onDismiss;
        this.onSend = null;
        this.onOpenImage = onOpenImage;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Setting bit 1 on the stored flags makes the rerun happen even when the arguments compare
        // unchanged.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Only the menu constructor sets onAction, so a non-null onAction marks the menu form.
        if (onAction != null) {
            activity.MessageMenu(onDismiss, onOpenImage, onAction, (UiComposer) composer, flags);
        } else {
            activity.MediaPreviewDialog(uri, onDismiss, onSend, (UiComposer) composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
