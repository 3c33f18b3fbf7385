/*
 * A click action for the QR card's close control: invoke only sets the activity's qrPayload state
 * to null and returns Unit.
 */
package unnamed;

import app.boty.ui.PaketiActivity;

/** The payment QR card's "✕" (kind 6): the card closes. */
public final class PaymentActionLambda implements sz0, Callback, ClickAction {
    public final PaketiActivity activity;
    public final byte kind;

    public PaymentActionLambda(PaketiActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        activity.qrPayload.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
