/* Adapter for androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope (lifecycle 2.8.7) under the name AlexActivity calls it by. */
package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class RuntimeHelpers {
    private RuntimeHelpers() {}

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** RecomposeScopeImplKt.updateChangedFlags (runtime 1.7.6): the flags a restart block passes on. */
    public static int changedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
