/*
 * Adapter for androidx.compose.runtime.Updater.set (runtime 1.7.6) under the name kn3.S, in the
 * argument order (composer, setter, value) the Java files use (see UiCalls.set).
 */
package unnamed;

public final class kn3 {
    private kn3() {}

    public static void S(Object composer, Object setter, Object value) {
        UiCalls.set(composer, setter, value);
    }
}
