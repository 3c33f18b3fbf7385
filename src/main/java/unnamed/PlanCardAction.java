package unnamed;

import app.boty.ui.PaketiActivity;

/**
 * The admin's price editor: 0 "Pregled cena" asks naplata for the prices it would write to Play,
 * 1 "Upiši u Play" writes them (naplata cene {upisi}); the answer's text shows under the buttons.
 */
public final class PlanCardAction implements sz0, Callback, ClickAction {
    public final PaketiActivity activity;
    public final androidx.compose.runtime.MutableState<Object> result;
    public final byte kind;

    @SuppressWarnings("unchecked")
    public PlanCardAction(PaketiActivity activity, Object result, byte kind) {
        this.activity = activity;
        this.result = (androidx.compose.runtime.MutableState<Object>) result;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        PaketiJobs.startPrices(activity, kind == 1, result);
        return kotlin.Unit.INSTANCE;
    }
}
