/*
 * Adapter/stand-in for Compose runtime snapshot internals (runtime 1.7.6, internal there): a snapshot,
 * and restoreCurrent, which leaves the snapshot this thread entered last (SnapshotRef.makeCurrent)
 * for the one it replaced.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

public abstract class StateSnapshot {
    public static void restoreCurrent(Snapshot previous) {
        SnapshotRef.leave(previous);
    }
}
