/*
 * Adapter for com.google.zxing.common.CharacterSetECI (ZXing core 3.5.3): BY_NAME looks a charset
 * name up (getCharacterSetECIByName), values[0] is its ECI value.
 */
package unnamed;

import com.google.zxing.common.CharacterSetECI;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class EciCharset {
    public final int[] values;

    private EciCharset(CharacterSetECI real) {
        this.values = new int[]{real.getValue()};
    }

    public static final Map<String, EciCharset> BY_NAME = new AbstractMap<String, EciCharset>() {
        @Override
        public EciCharset get(Object name) {
            CharacterSetECI eci = CharacterSetECI.getCharacterSetECIByName((String) name);
            return eci == null ? null : new EciCharset(eci);
        }

        @Override
        public Set<Entry<String, EciCharset>> entrySet() {
            // No entries are listed, so size, iteration and containsKey see an empty map, though
            // get still finds names.
            return Collections.emptySet();
        }
    };
}
