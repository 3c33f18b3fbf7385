/*
 * Reruns one of two GrupeActivity composables for a stored group: kind 0 calls MembersScreen and
 * any other kind calls GroupRow. Each call gets the composer and the stored changed flags, with
 * bit 1 set and passed through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.boty.ui.GrupeActivity;

/** Reruns MembersScreen (0) or GroupRow (1) for the group. */
public final class GroupRestart implements Callback2 {
    private final GrupeActivity activity;
    private final Group group;
    private final int changed;
    private final byte kind;

    public GroupRestart(GrupeActivity activity, Group group, int changed, byte kind) {
        this.activity = activity;
        this.group = group;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 0) {
            activity.MembersScreen(group, (UiComposer) composer, flags);
        } else {
            activity.GroupRow(group, (UiComposer) composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
