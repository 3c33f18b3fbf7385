/*
 * Adapter for androidx.compose.runtime.SnapshotMutationPolicy (Compose runtime 1.7.6) under the
 * name AlexActivity passes to mutableStateOf: DEFAULT_POLICY hands on to structuralEqualityPolicy().
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class Singletons implements SnapshotMutationPolicy<Object> {
    public static final Singletons DEFAULT_POLICY = new Singletons(SnapshotStateKt.structuralEqualityPolicy());

    private final SnapshotMutationPolicy<Object> policy;

    private Singletons(SnapshotMutationPolicy<Object> policy) {
        this.policy = policy;
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return policy.equivalent(a, b);
    }

    @Override
    public Object merge(Object previous, Object current, Object applied) {
        return policy.merge(previous, current, applied);
    }
}
