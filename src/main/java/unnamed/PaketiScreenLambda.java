/*
 * Re-runs PaketiActivity.packagesContent with the captured ComposerState and the given composer.
 * The captured changed value has its lowest bit forced on before RuntimeHelpers.changedFlags, so 0
 * becomes 1 and 6 becomes 7. The result is always UnitValue.
 */
package unnamed;

import app.boty.ui.PaketiActivity;

import java.util.Map;

public final class PaketiScreenLambda implements TwoArgFunction {
    public final PaketiActivity activity;
    public final ComposerState state;
    public final int changed;

    public PaketiScreenLambda(PaketiActivity paketiActivity, ComposerState composerState, int i) {
        this.activity = paketiActivity;
        this.state = composerState;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        Map map = PaketiActivity.PACKAGES;
        int flags = RuntimeHelpers.changedFlags(this.changed | 1);
        this.activity.packagesContent(this.state, composer, flags);
        return UnitValue.INSTANCE;
    }
}
