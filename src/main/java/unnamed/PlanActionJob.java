package unnamed;

import app.boty.ui.PaketiActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Buying a plan or top-up by its product id (the buy button, PackageActionTask): through the Play
 * store on the Google Play variant, else an order paid by bank transfer, whose payment QR then
 * shows (PaketiJobs.buy).
 */
public final class PlanActionJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PaketiActivity activity;
    public final String productId;

    public PlanActionJob(PaketiActivity activity, String productId, Continuation<?> completion) {
        this.activity = activity;
        this.productId = productId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return PaketiJobs.buy(activity, productId, (Continuation<Unit>) continuation);
    }
}
