/*
 * Adapter for androidx.compose.runtime.Updater.set (runtime 1.7.6) under the name Common.set, in the
 * argument order (composer, setter, value) the Java files use (see UiCalls.set).
 */
package unnamed;

public final class Common {
    private Common() {}

    public static void set(Object composer, Object setter, Object value) {
        UiCalls.set(composer, setter, value);
    }
}
