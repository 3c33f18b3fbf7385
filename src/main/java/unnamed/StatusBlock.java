package unnamed;

import app.boty.ui.PaketiActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

/**
 * One of the user's own orders as a card: ref and amount, the package, and its state; an order
 * still waiting for payment can show its payment QR again (PackageActionTask kind 0).
 */
public final class StatusBlock implements Function3<Object, Object, Object, Object> {
    public final boolean awaiting;
    public final PaketiActivity activity;
    public final JSONObject order;

    public StatusBlock(boolean awaiting, PaketiActivity activity, JSONObject order) {
        this.awaiting = awaiting;
        this.activity = activity;
        this.order = order;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = ComposerBridge.unwrap(composerArg);
        PaketiUi.paketiLine(order.optString("ref") + " · " + order.optInt("rsd") + " RSD", 16, true, false, composer, 0);
        PaketiUi.paketiLine(order.optString("name") + " · " + order.optString("created"), 13, false, true, composer, 0);
        if (awaiting) {
            PaketiUi.paketiLine("⏳ čeka uplatu", 13, false, false, composer, 0);
            PaketiUi.paketiTextAction("Prikaži QR za uplatu", true, new PackageActionTask((byte) 0, activity, order),
                    composer, 0);
        } else if ("placeno".equals(order.optString("status"))) {
            PaketiUi.paketiLine("✅ plaćeno " + order.optString("paid"), 13, false, true, composer, 0);
        } else {
            PaketiUi.paketiLine("✕ odbijeno", 13, false, true, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
