/*
 * Keeps the arguments of one IconCircleButton call so that it can be invoked again on whatever
 * composer the caller passes in.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.boty.ui.GrupeActivity;

/** Reruns IconCircleButton with the same arguments. */
public final class IconButtonRestart implements Callback2 {
    private final GrupeActivity activity;
    private final int icon;
    private final String description;
    private final Callback0 onClick;
    private final int changed;

    public IconButtonRestart(GrupeActivity activity, int icon, String description, Callback0 onClick, int changed) {
        this.activity = activity;
        this.icon = icon;
        this.description = description;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // changedArg is ignored: the stored flags, with bit 1 set, go through updateChangedFlags,
        // so the rerun keeps the first call's parameter flags.
        activity.IconCircleButton(icon, description, onClick, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
