/*
 * Adapter for androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy() (runtime 1.7.6)
 * under its shrunk name kh2.X (PackageItemContent, ComposeHostView); kh2 is its declared type.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

public final class kh2 extends SharedObjects {
    public static final kh2 X = new kh2();

    private kh2() {
        super(SnapshotStateKt.structuralEqualityPolicy());
    }
}
