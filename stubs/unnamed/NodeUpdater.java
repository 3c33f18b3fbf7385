/*
 * Adapter for androidx.compose.runtime.Updater.set (runtime 1.7.6) under the name NodeUpdater.set, in the
 * argument order (composer, setter, value) the Java files use (see UiCalls.set).
 */
package unnamed;

public final class NodeUpdater {
    private NodeUpdater() {}

    public static void set(Object composer, Object setter, Object value) {
        UiCalls.set(composer, setter, value);
    }
}
