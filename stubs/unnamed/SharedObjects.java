/*
 * Adapter for androidx.compose.runtime.SnapshotMutationPolicy (Compose runtime 1.7.6): the Java
 * files declare the policy they pass to mutableStateOf as a SharedObjects. STRUCTURAL_POLICY hands
 * on to the runtime's structuralEqualityPolicy(). UNINITIALIZED is kotlin-stdlib's UNINITIALIZED_VALUE,
 * the mark of a lazy not yet made (CallActivity reads LazyValue.current against it).
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public class SharedObjects implements SnapshotMutationPolicy<Object> {
    public static final Object UNINITIALIZED = kotlin.UNINITIALIZED_VALUE.INSTANCE;

    public static final SharedObjects STRUCTURAL_POLICY = new SharedObjects(SnapshotStateKt.structuralEqualityPolicy());

    private final SnapshotMutationPolicy<Object> policy;

    SharedObjects(SnapshotMutationPolicy<Object> policy) {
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
