/* Adapter: an R8-shrunk name of kotlin.collections.MapsKt (kotlin-stdlib): L is mapOf over g22 pairs, K the map capacity for a size. */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class eo1 {
    private eo1() {}

    public static Map L(g22[] pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = new Pair(pairs[i].a, pairs[i].b);
        }
        return MapsKt.mapOf(real);
    }

    public static int K(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
