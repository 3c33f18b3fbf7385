/*
 * Draws the renew label as "Produži" plus plan_name, falling back to plan when plan_name is
 * missing. For example, {"plan":"pro"} gives "Produži pro", and with neither field the result is
 * "Produži ".
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

/** The renew button's label (kind 4): "Produži" and the plan's name. */
public final class ExpiredContent implements Function3<Object, Object, Object, Object> {
    public final JSONObject account;
    public final byte kind;

    public ExpiredContent(JSONObject account, byte kind) {
        this.account = account;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        PaketiUi.paketiLabel("Produži " + account.optString("plan_name", account.optString("plan")),
                ComposerBridge.unwrap(composer), 0);
        return Unit.INSTANCE;
    }
}
