/*
 * Adapter for the composite-key-hash write of the inline Compose layout (Compose UI 1.7.6):
 * remembers the hash and applies it to the node. The caller has already checked that it changed.
 */
package unnamed;

public final class NodeUpdates {
    private NodeUpdates() {}

    public static void applyKeyHash(int remembered, ComposeContext composer, int hash, NodeSetter setter) {
        composer.updateRememberedValue(remembered);
        composer.apply(hash, setter);
    }
}
