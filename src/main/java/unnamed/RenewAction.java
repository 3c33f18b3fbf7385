package unnamed;

import app.boty.ui.PaketiActivity;

import org.json.JSONObject;

/** Renews a plan paid by bank transfer: a new order for the same plan, whose payment QR then shows. */
public final class RenewAction implements sz0, Callback, ClickAction {
    public final PaketiActivity activity;
    public final JSONObject account;
    public final String plan;

    public RenewAction(PaketiActivity activity, JSONObject account, String plan) {
        this.activity = activity;
        this.account = account;
        this.plan = plan;
    }

    @Override
    public Object invoke() {
        PaketiJobs.startOrder(activity, plan);
        return kotlin.Unit.INSTANCE;
    }
}
