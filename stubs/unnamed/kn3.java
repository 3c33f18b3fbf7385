/*
 * Adapter for androidx.compose.runtime.Updater.set (runtime 1.7.6) under the name kn3.S, in the
 * argument order (composer, setter, value) the Java files use (see UiCalls.set).
 */
package unnamed;

public final class kn3 {
    private kn3() {}

    /** AuthFlowCoroutine's unused case 7 (the frame clock of a context): a shrunk internal, not rebuilt. */
    public static k6 A(kotlin.coroutines.CoroutineContext context) {
        throw new UnsupportedOperationException("shrunk library internal, not rebuilt (no caller in the app)");
    }

    public static void S(Object composer, Object setter, Object value) {
        UiCalls.set(composer, setter, value);
    }

    /** kotlinx-coroutines' SupervisorJob() (BillingManager.kt). */
    public static kotlinx.coroutines.CompletableJob m() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }

    /** MutableSharedFlow(extraBufferCapacity = bufferCapacity) as BillingManager.kt's event flow (mask and marker of $default). */
    public static EventFlow j(int bufferCapacity, int mask, Object marker) {
        return new EventFlow(kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, bufferCapacity, kotlinx.coroutines.channels.BufferOverflow.SUSPEND));
    }
}
