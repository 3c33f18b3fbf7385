/*
 * kotlin CollectionsKt.take(n) and first() under the name Chunks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Chunks {
    private Chunks() {}

    public static <T> List<T> take(int n, List<T> list) {
        return new ArrayList<>(list.subList(0, Math.min(n, list.size())));
    }

    public static <T> T first(List<T> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    @SuppressWarnings("unchecked")
    public static String joinToString(Iterable<?> items, String separator, String prefix, String postfix,
            Object transform, int mask) {
        // Unlike Kotlin, mask bit 1 gives no ", " separator default here, and limit is never
        // applied.
        StringBuilder out = new StringBuilder((mask & 2) != 0 || prefix == null ? "" : prefix);
        boolean first = true;
        for (Object item : items) {
            if (!first) out.append(separator);
            first = false;
            out.append(transform == null ? String.valueOf(item)
                    : String.valueOf(((kotlin.jvm.functions.Function1<Object, Object>) transform).invoke(item)));
        }
        return out.append((mask & 4) != 0 || postfix == null ? "" : postfix).toString();
    }
}
