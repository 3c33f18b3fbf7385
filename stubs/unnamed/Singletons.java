/*
 * Adapter for androidx.compose.runtime.SnapshotMutationPolicy (Compose runtime 1.7.6) under the
 * name AlexActivity passes to mutableStateOf: DEFAULT_POLICY is SharedObjects' structural policy.
 */
package unnamed;

public interface Singletons {
    Singletons DEFAULT_POLICY = SharedObjects.STRUCTURAL_POLICY;
}
