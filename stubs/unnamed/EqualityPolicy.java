/*
 * Adapter for androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy() (runtime 1.7.6):
 * the policy PaketiActivity passes to mutableStateOf.
 */
package unnamed;

public final class EqualityPolicy {
    private EqualityPolicy() {}

    public static final SharedObjects DEFAULT = SharedObjects.STRUCTURAL_POLICY;
}
