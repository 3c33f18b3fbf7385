/*
 * Source that exposes a current value along with its StatePolicy.
 */
package unnamed;

public interface SnapshotSource {
    Object getValue();

    StatePolicy getPolicy();
}
