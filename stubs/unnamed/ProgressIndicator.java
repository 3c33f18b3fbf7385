/*
 * Adapter for material3's indeterminate LinearProgressIndicator (material3 1.3.1) in the argument
 * order PaketiActivity passes (gap, cap, mask, color, track colour, composer, modifier).
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ProgressIndicator {
    private ProgressIndicator() {}

    public static void linear(float gap, int cap, int mask, long color, long trackColor, Object composer, Object modifier) {
        MaterialAdapters.linearProgress(ModifierRef.real(modifier), color, (Composer) composer, 0);
    }
}
