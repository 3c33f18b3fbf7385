/* Stands in for an R8-shrunk name of the app's backend call object (its INSTANCE, a); only a is read. */
package unnamed;

public final class ko {
    private ko() {}

    public static final ko a = new ko();

    /** A naplata call (PlanRepository.postRequest) on the caller's thread, for BillingManager.kt. */
    public static org.json.JSONObject b(String action, org.json.JSONObject body) throws InterruptedException {
        return (org.json.JSONObject) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> PlanRepository.INSTANCE.postRequest(action, body, continuation));
    }
}
