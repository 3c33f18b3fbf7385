/*
 * kotlin CollectionsKt.take(n) under the name Chunks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Chunks {
    private Chunks() {}

    public static <T> List<T> take(int n, List<T> list) {
        return new ArrayList<>(list.subList(0, Math.min(n, list.size())));
    }
}
