/*
 * Adapter for androidx.compose.runtime.SnapshotStateKt.mutableStateOf (Compose runtime 1.7.6),
 * which IncomingCallActivity calls under this name. The class is also the base FieldUpdaterAtomics
 * extends (an atomic field-updater helper); those members join with that file.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class FieldUpdaterBase {
    public static <T> MutableState<T> mutableStateOf(T value, SharedObjects policy) {
        @SuppressWarnings("unchecked")
        androidx.compose.runtime.SnapshotMutationPolicy<T> p = (androidx.compose.runtime.SnapshotMutationPolicy<T>) (Object) policy;
        return SnapshotStateKt.mutableStateOf(value, p);
    }
}
