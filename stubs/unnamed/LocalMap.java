/*
 * Adapter for androidx.compose.runtime.CompositionLocalMap (Compose runtime 1.7.6), a sealed
 * interface, under the type name the Java screens hold the composer's current locals in;
 * ComposeRuntimeHelpers.updateNode hands the real map to the node.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

public final class LocalMap {
    public final CompositionLocalMap real;

    public LocalMap(CompositionLocalMap real) {
        this.real = real;
    }
}
