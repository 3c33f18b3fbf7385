/*
 * Adapter for androidx.compose.runtime.SnapshotMutationPolicy (Compose runtime 1.7.6) under the
 * name AlexActivity passes to mutableStateOf: DEFAULT_POLICY hands on to structuralEqualityPolicy(),
 * as SharedObjects does.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

public final class Singletons extends SharedObjects {
    public static final Singletons DEFAULT_POLICY = new Singletons();

    private Singletons() {
        super(SnapshotStateKt.structuralEqualityPolicy());
    }
}
