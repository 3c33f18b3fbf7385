package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.boty.ui.PaketiActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * Kind 5 runs renderKeyValue again for its row (its restart scope). Made with an admin action and a
 * waiting payment, it is the payment dialog's confirm button: "admin_potvrdi" confirms the payment,
 * "admin_odbij" refuses the order (PaketiJobs.decide); disabled while a request runs.
 */
public final class KeyValueContent implements Function2<Object, Object, Object> {
    public final PaketiActivity activity;
    public final String title;
    public final String value;
    public final JSONObject payment;
    public final int changed;
    public final byte kind;

    public KeyValueContent(PaketiActivity activity, String title, String value, int changed, byte kind) {
        this.activity = activity;
        this.title = title;
        this.value = value;
        this.payment = null;
        this.changed = changed;
        this.kind = kind;
    }

    public KeyValueContent(PaketiActivity activity, String action, JSONObject payment) {
        this.activity = activity;
        this.title = action;
        this.value = null;
        this.payment = payment;
        this.changed = 0;
        this.kind = 0;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        if (kind == 5) {
            activity.renderKeyValue(title, value, ComposerBridge.wrap(composer),
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else {
            PaketiUi.paketiTextAction("admin_potvrdi".equals(title) ? "Potvrdi uplatu" : "Odbij", !activity.isLoading(),
                    () -> {
                        PaketiJobs.startDecision(activity, title, payment);
                        return Unit.INSTANCE;
                    }, ComposerBridge.unwrap(composer), 0);
        }
        return Unit.INSTANCE;
    }
}
