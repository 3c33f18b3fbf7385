/*
 * Adapter for the node updates of the inline Compose layout (Compose UI 1.7.6): Updater.set (applies
 * the setter when inserting or when the value changed; see UiCalls.set) and the composite-key-hash
 * write (remembers the hash and applies it to the node; the caller has already checked that it changed).
 */
package unnamed;

public final class NodeUpdates {
    private NodeUpdates() {}

    public static void set(Object composer, Object setter, Object value) {
        UiCalls.set(composer, setter, value);
    }

    public static void applyKeyHash(int remembered, Object composer, int hash, Object setter) {
        UiCalls.keyHash(remembered, composer, hash, setter);
    }
}
