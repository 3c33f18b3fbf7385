/*
 * Adapter for androidx.compose.runtime.CompositionLocalMap (runtime 1.7.6): the composer's current
 * map as UiComposer.currentCompositionLocalMap() hands it out; it holds the real map and hands get
 * on to it (NodeUpdates / ValueRef.unwrap take the real one out for the node setter).
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

public final class LocalMap implements CompositionLocalMap, Carrier {
    public final CompositionLocalMap real;

    public LocalMap(CompositionLocalMap real) {
        this.real = real;
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return real.get(key);
    }

    @Override
    public Object carried() {
        return real;
    }
}
