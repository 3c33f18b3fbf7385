/*
 * Adapter for kotlin.collections.EmptyMap (kotlin-stdlib; emptyMap()) under the name the Java files use.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class EmptyMaps {
    private EmptyMaps() {}

    @SuppressWarnings("rawtypes")
    public static final Map INSTANCE = MapsKt.emptyMap();
}
