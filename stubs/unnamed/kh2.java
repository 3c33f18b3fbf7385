/*
 * Adapter for androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy() (runtime 1.7.6)
 * under its shrunk name kh2.X (PackageItemContent); kh2 is its declared type.
 */
package unnamed;

public interface kh2 {
    kh2 X = SharedObjects.STRUCTURAL_POLICY;
}
