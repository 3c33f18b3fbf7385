/*
 * Adapter for androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope (lifecycle 2.8.7).
 */
package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class LifecycleUtil {
    private LifecycleUtil() {}

    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
