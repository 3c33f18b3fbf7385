/* Adapters under the names AlexActivity and DefaultLanguageProvider call them by: lifecycle's LifecycleOwnerKt.getLifecycleScope (lifecycle 2.8.7) and Kotlin's listOf(element). */
package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.Collections;
import java.util.List;

public final class RuntimeHelpers {
    private RuntimeHelpers() {}

    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** RecomposeScopeImplKt.updateChangedFlags (runtime 1.7.6): the flags a restart block passes on. */
    public static int changedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
