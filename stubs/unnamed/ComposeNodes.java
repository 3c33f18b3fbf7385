/* Adapter: the compound-key-hash update of a layout node (Compose ui 1.7.6) as the Java screens inline it. */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposeNodes {
    private ComposeNodes() {}

    public static void updateKeyHash(int hash, Object composer, int key, NodeSetter setter) {
        Composer c = ComposerBridge.unwrap(composer);
        c.updateRememberedValue(hash);
        c.apply(key, setter);
    }
}
