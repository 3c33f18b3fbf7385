package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.boty.ui.PaketiActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * Restart blocks of the plans screen's render functions that take a JSON object, by kind:
 * 7 renderAccount, 2 renderQrCode, 9 renderPlanItem, 3-6 renderSubscription, 8 renderPlayRenewal,
 * 0 and 1 renderEvidence; each runs again with the object and the flags it was composed with.
 */
public final class ObjectRenderer implements Function2<Object, Object, Object> {
    public final PaketiActivity activity;
    public final JSONObject value;
    public final int changed;
    public final byte kind;

    public ObjectRenderer(PaketiActivity activity, JSONObject value, int changed, byte kind) {
        this.activity = activity;
        this.value = value;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = ComposerBridge.wrap(composerArg);
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 0:
            case 1:
                activity.renderEvidence(value, composer, flags);
                break;
            case 2:
                activity.renderQrCode(value, composer, flags);
                break;
            case 7:
                activity.renderAccount(value, composer, flags);
                break;
            case 8:
                activity.renderPlayRenewal(value, composer, flags);
                break;
            case 9:
                activity.renderPlanItem(value, composer, flags);
                break;
            default:
                activity.renderSubscription(value, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
