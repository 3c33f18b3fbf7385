/*
 * Holds one GrupeActivity.TopBar call's arguments so that Compose can rerun that call with the
 * same title, subtitle, callbacks and defaults when its scope recomposes.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.boty.ui.GrupeActivity;

/** Reruns TopBar with the same arguments and defaults. */
public final class TopBarRestart implements Callback2 {
    private final GrupeActivity activity;
    private final String title;
    private final String subtitle;
    private final Callback0 onBack;
    private final Callback3 actions;
    private final int changed;
    private final int defaults;

    public TopBarRestart(GrupeActivity activity, String title, String subtitle, Callback0 onBack, Callback3 actions, int changed, int defaults) {
        this.activity = activity;
        this.title = title;
        this.subtitle = subtitle;
        this.onBack = onBack;
        this.actions = actions;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The stored flags have their lowest bit set, then go through updateChangedFlags, so the
        // rerun is marked as forced; changedArg is ignored.
        activity.TopBar(title, subtitle, onBack, actions, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
