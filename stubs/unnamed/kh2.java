/*
 * Adapter for androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy() (runtime 1.7.6)
 * under its shrunk name kh2.X (PackageItemContent); kh2 is its declared type.
 */
package unnamed;

public final class kh2 {
    private kh2() {}

    public static final kh2 X = null;
}
