package unnamed;

import app.boty.ui.PaketiActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** loadAccount's coroutine: the account, orders, waiting payments and evidence from naplata (PaketiJobs.load). */
public final class BotyLoadCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PaketiActivity activity;

    public BotyLoadCoroutine(PaketiActivity activity, Continuation<?> completion) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return PaketiJobs.load(activity, (Continuation<Unit>) continuation);
    }
}
