/*
 * kotlin MapsKt.mapOf(vararg pairs) under the name MapFactory: an insertion-ordered map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapFactory {
    private MapFactory() {}

    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> mapOf(CountryLanguage... pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        for (CountryLanguage pair : pairs) map.put((K) pair.first, (V) pair.second);
        return map;
    }
}
