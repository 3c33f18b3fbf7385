/*
 * Compose calls invoke with a composer and changed bits, and the kind byte picks which activity
 * composable, or the shared placeholder, receives them.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.boty.ui.GrupeActivity;

/**
 * GrupeActivity's content blocks: 0 the root (Content), 1 the chat input's placeholder; built with
 * the changed bits, 2 reruns GroupListScreen and 4 reruns Content.
 */
public final class GrupeContent implements Callback2 {
    private final GrupeActivity activity;
    private final int changed;
    private final byte kind;

    public GrupeContent(GrupeActivity activity, byte kind) {
        this(activity, 0, kind);
    }

    public GrupeContent(GrupeActivity activity, int changed, byte kind) {
        this.activity = activity;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        UiComposer c = (UiComposer) composer;
        switch (kind) {
            case 0:
                // Kind 0 passes the caller's changed argument straight through; the stored changed
                // field is not used here.
                activity.Content((Integer) changedArg, c);
                break;
            case 1:
                GrupeUi.inputPlaceholder(ComposerBridge.unwrap(c), 0);
                break;
            case 2:
                // updateChangedFlags(changed | 1) sets the lowest bit so the rerun recomposes this
                // scope even when the recorded arguments look unchanged.
                activity.GroupListScreen(RecomposeScopeImplKt.updateChangedFlags(changed | 1), c);
                break;
            default:
                // Every kind other than 0, 1 and 2 lands here, so kind 4 and any unknown value
                // rerun Content.
                activity.Content(RecomposeScopeImplKt.updateChangedFlags(changed | 1), c);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
