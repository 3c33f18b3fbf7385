/*
 * Composable callback for GrupeActivity, chosen by a byte kind. Kind 0 calls renderContent and any
 * other kind calls renderSection, both with the captured NavState and the given composer. Their
 * flags come from RuntimeHelpers.changedFlags with the fixed inputs 71 and 9, and the result is
 * always UnitValue.
 */
package unnamed;

import app.boty.ui.GrupeActivity;

public final class GrupeActionLambda implements TwoArgFunction {
    public final byte kind;
    public final GrupeActivity activity;
    public final NavState navState;

    public GrupeActionLambda(GrupeActivity grupeActivity, NavState navState, int i, byte kind) {
        this.kind = kind;
        this.activity = grupeActivity;
        this.navState = navState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        NavState navState = this.navState;
        GrupeActivity activity = this.activity;
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        int i = GrupeActivity.STATE_CODE;
        switch (kind) {
            case 0:
                activity.renderContent(navState, composer, RuntimeHelpers.changedFlags(71));
                return unit;
            default:
                activity.renderSection(navState, composer, RuntimeHelpers.changedFlags(9));
                return unit;
        }
    }
}
