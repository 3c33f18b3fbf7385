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
}
